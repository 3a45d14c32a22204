/*
 * Implements the uncertainty_measure_with_unit entity, which adds a string attribute, name, to the
 * inherited value and unit components. The name accessors wrap the field in the string helpers
 * test_string, get_string, set_string and unset_string. setAll and getAll copy all three
 * attributes between the fields and a ComplexEntityValue, with the inherited value and unit in
 * partial value 0 and name in partial value 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The uncertainty_measure_with_unit entity.
 */
public class CUncertainty_measure_with_unit extends CMeasure_with_unit implements EUncertainty_measure_with_unit
{
	public static final CEntity_definition definition = initEntityDefinition(CUncertainty_measure_with_unit.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 2);
	protected String name;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Only inherited references need redirecting, since name is a string and holds none.
		super.changeReferences(oldReference, newReference);
	}

	public boolean testName(EUncertainty_measure_with_unit type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EUncertainty_measure_with_unit type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EUncertainty_measure_with_unit type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(EUncertainty_measure_with_unit type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EUncertainty_measure_with_unit type) throws SdaiException
	{
		return nameAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// The select value and its select number are cleared together, and 0 is the number
			// stored when no value is held.
			valueComponent = unset_select(valueComponent);
			valueComponentSelectNumber = 0;
			unitComponent = unset_instance(unitComponent);
			name = null;
		}
		else
		{
			// getSelectNumber is read straight after getMixed on the same partial value, and
			// getAll hands both back to setMixed, so the value and its number must be kept as a
			// pair.
			valueComponent = value.entityValues[0].getMixed(0, valueComponentAttribute, this);
			valueComponentSelectNumber = value.entityValues[0].getSelectNumber();
			unitComponent = value.entityValues[0].getInstance(1, this, unitComponentAttribute);
			name = value.entityValues[1].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setMixed(0, valueComponent, valueComponentAttribute, valueComponentSelectNumber);
		value.entityValues[0].setInstance(1, unitComponent);
		value.entityValues[1].setString(0, name);
	}
}
