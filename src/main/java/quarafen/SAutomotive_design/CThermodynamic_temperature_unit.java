/*
 * Represents a thermodynamic_temperature_unit, which has no attributes of its own. Its setAll and
 * getAll move only the inherited dimensions reference, at position 0 of entity value 0.
 * changeReferences defers to the parent.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The thermodynamic_temperature_unit entity.
 */
public class CThermodynamic_temperature_unit extends CNamed_unit implements EThermodynamic_temperature_unit
{
	public static final CEntity_definition definition = initEntityDefinition(CThermodynamic_temperature_unit.class, SAutomotive_design.ss);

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
			// With no value, the dimensions reference is cleared through unset_instance.
			dimensions = unset_instance(dimensions);
		}
		else
		{
			// The reference is read with this object and the inherited dimensionsAttribute
			// descriptor.
			dimensions = value.entityValues[0].getInstance(0, this, dimensionsAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, dimensions);
	}
}
