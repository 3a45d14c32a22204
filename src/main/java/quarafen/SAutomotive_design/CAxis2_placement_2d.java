/*
 * Represents an axis2_placement_2d, which adds no attributes to the name and location inherited
 * from CPlacement. It supplies its own dictionary definition and the slot mapping between those
 * fields and a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The axis2_placement_2d entity.
 */
public class CAxis2_placement_2d extends CPlacement implements EAxis2_placement_2d
{
	public static final CEntity_definition definition = initEntityDefinition(CAxis2_placement_2d.class, SAutomotive_design.ss);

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
			location = unset_instance(location);
		}
		else
		{
			// Reads name from entityValues[3] and location from entityValues[2], position 0 in
			// both; getAll writes the same slots, so the two must change together.
			name = value.entityValues[3].getString(0);
			location = value.entityValues[2].getInstance(0, this, locationAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setInstance(0, location);
	}
}
