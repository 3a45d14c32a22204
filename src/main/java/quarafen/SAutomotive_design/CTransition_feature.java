/*
 * Represents a transition_feature, which has no attributes of its own. setAll and getAll move the
 * inherited fields a0 to a3 through positions 0 to 3 of entity value 0.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The transition_feature entity.
 */
public class CTransition_feature extends CShape_aspect implements ETransition_feature
{
	public static final CEntity_definition definition = initEntityDefinition(CTransition_feature.class, SAutomotive_design.ss);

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
			// With no value, a0 and a1 are nulled, a2 is cleared through unset_instance, and a3 is
			// set to 0.
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
		}
		else
		{
			// Strings are read at positions 0 and 1, an instance at 2 and a logical at 3.
			a0 = value.entityValues[0].getString(0);
			a1 = value.entityValues[0].getString(1);
			a2 = value.entityValues[0].getInstance(2, this, a2$);
			// a3 is read and written as a logical, not as a string or an enumeration.
			a3 = value.entityValues[0].getLogical(3);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Positions and value kinds match setAll one for one.
		value.entityValues[0].setString(0, a0);
		value.entityValues[0].setString(1, a1);
		value.entityValues[0].setInstance(2, a2);
		value.entityValues[0].setLogical(3, a3);
	}
}
