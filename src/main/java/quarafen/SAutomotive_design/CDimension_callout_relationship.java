/*
 * Binds the dimension callout relationship entity to its definition and copies its two inherited
 * values, the name and the relating callout reference, to and from a ComplexEntityValue; reference
 * redirection is left to the superclass.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The dimension_callout_relationship entity.
 */
public class CDimension_callout_relationship extends CDraughting_callout_relationship implements EDimension_callout_relationship
{
	public static final CEntity_definition definition = initEntityDefinition(CDimension_callout_relationship.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			relatingDraughtingCallout = unset_instance(relatingDraughtingCallout);
		}
		else
		{
			name = value.entityValues[1].getString(0);
			// Both values come from entityValues[1], the name from slot 0 and the reference from
			// slot 2; getAll writes the same two slots.
			relatingDraughtingCallout = value.entityValues[1].getInstance(2, this, relatingDraughtingCalloutAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[1].setInstance(2, relatingDraughtingCallout);
	}
}
