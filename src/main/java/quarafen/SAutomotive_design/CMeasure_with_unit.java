/*
 * Holds a plain measure_with_unit instance with two explicit attributes: value_component, kept as
 * an Object plus a select number, and unit_component, a reference. The overloaded value getters
 * and setters map each measure type to a fixed select number. A setter writes the value and number
 * together, and a getter passes its expected number to get_double_select or get_string_select.
 * setAll and getAll exchange both attributes with entity value 0 of a ComplexEntityValue, at
 * positions 0 and 1. changeReferences swaps stored references by identity.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The measure_with_unit entity.
 */
public class CMeasure_with_unit extends CEntity implements EMeasure_with_unit
{
	/**
	 * Declared before the attribute handles because their initializers read it, and static fields
	 * initialize in textual order.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CMeasure_with_unit.class, SAutomotive_design.ss);
	/**
	 * Index 0 is value_component's position in the definition and also the position setAll and
	 * getAll use in entity value 0.
	 */
	protected static final CExplicit_attribute valueComponentAttribute = initExplicitAttribute(definition, 0);
	protected Object valueComponent;
	/**
	 * Holds 2 to 23 after a typed setter and 0 after unsetValue_component or setAll(null). getAll
	 * passes it to setMixed with the value.
	 */
	protected int valueComponentSelectNumber;
	/**
	 * Index 1 is unit_component's position, matching the setInstance and getInstance calls at
	 * position 1.
	 */
	protected static final CExplicit_attribute unitComponentAttribute = initExplicitAttribute(definition, 1);
	protected Object unitComponent;

	/**
	 * All instances share the one static definition.
	 */
	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * The two checks are independent. If the same old reference sits in both fields, both are
	 * replaced, and a non-matching reference changes nothing.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (valueComponent == oldReference)
		{
			valueComponent = newReference;
		}
		if (unitComponent == oldReference)
		{
			unitComponent = newReference;
		}
	}

	/**
	 * The int result comes from test_select, given the stored value and its select number.
	 */
	public int testValue_component(EMeasure_with_unit type) throws SdaiException
	{
		return test_select(valueComponent, valueComponentSelectNumber);
	}

	/**
	 * Resets the select number to 0 along with the value, as the null branch of setAll does.
	 */
	public void unsetValue_component(EMeasure_with_unit type) throws SdaiException
	{
		valueComponent = unset_select(valueComponent);
		valueComponentSelectNumber = 0;
	}

	/**
	 * Static, and the argument is ignored; CMeasure_representation_item$ratio_measure_with_unit
	 * calls this with null in its rule.
	 */
	public static EAttribute attributeValue_component(EMeasure_with_unit type) throws SdaiException
	{
		return valueComponentAttribute;
	}

	public boolean testUnit_component(EMeasure_with_unit type) throws SdaiException
	{
		return test_instance(unitComponent);
	}

	/**
	 * Reads through get_instance and casts the result to EEntity.
	 */
	public EEntity getUnit_component(EMeasure_with_unit type) throws SdaiException
	{
		return (EEntity)get_instance(unitComponent);
	}

	/**
	 * set_instance receives the current reference and the new value, and its return becomes the
	 * stored reference.
	 */
	public void setUnit_component(EMeasure_with_unit type, EEntity value) throws SdaiException
	{
		unitComponent = set_instance(unitComponent, value);
	}

	public void unsetUnit_component(EMeasure_with_unit type) throws SdaiException
	{
		unitComponent = unset_instance(unitComponent);
	}

	public static EAttribute attributeUnit_component(EMeasure_with_unit type) throws SdaiException
	{
		return unitComponentAttribute;
	}

	/**
	 * A null value clears both attributes and resets the select number to 0. Otherwise both
	 * attributes are read from entity value 0, so positions 0 and 1 must stay in step with getAll.
	 */
	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			valueComponent = unset_select(valueComponent);
			valueComponentSelectNumber = 0;
			unitComponent = unset_instance(unitComponent);
		}
		else
		{
			valueComponent = value.entityValues[0].getMixed(0, valueComponentAttribute, this);
			// Taken from the same entity value as the mixed value just read, so the stored pair
			// describes one value.
			valueComponentSelectNumber = value.entityValues[0].getSelectNumber();
			unitComponent = value.entityValues[0].getInstance(1, this, unitComponentAttribute);
		}
	}

	/**
	 * Mirrors setAll: value_component goes to position 0 with its select number, and
	 * unit_component goes to position 1.
	 */
	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setMixed(0, valueComponent, valueComponentAttribute, valueComponentSelectNumber);
		value.entityValues[0].setInstance(1, unitComponent);
	}

	// value_component, a measure_value select: each type of the select has the select number of its place (from 2)
	public double getValue_component(EMeasure_with_unit type, EAmount_of_substance_measure node) throws SdaiException
	{
		// Passes expected number 2, which matches only the value stored by the
		// EAmount_of_substance_measure setter just below.
		return get_double_select(valueComponent, valueComponentSelectNumber, 2);
	}

	public void setValue_component(EMeasure_with_unit type, double value, EAmount_of_substance_measure node) throws SdaiException
	{
		// The double is converted by set_double_select, and the fixed number 2 is recorded in the
		// same call so later getters can tell which type was written.
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 2;
	}

	public double getValue_component(EMeasure_with_unit type, EArea_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 3);
	}

	public void setValue_component(EMeasure_with_unit type, double value, EArea_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 3;
	}

	public double getValue_component(EMeasure_with_unit type, ECelsius_temperature_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 4);
	}

	public void setValue_component(EMeasure_with_unit type, double value, ECelsius_temperature_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 4;
	}

	public double getValue_component(EMeasure_with_unit type, EContext_dependent_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 5);
	}

	public void setValue_component(EMeasure_with_unit type, double value, EContext_dependent_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 5;
	}

	public double getValue_component(EMeasure_with_unit type, ECount_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 6);
	}

	public void setValue_component(EMeasure_with_unit type, double value, ECount_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 6;
	}

	public String getValue_component(EMeasure_with_unit type, EDescriptive_measure node) throws SdaiException
	{
		// The descriptive_measure branch is the only one returning a String, through
		// get_string_select, with expected number 7.
		return get_string_select(valueComponent, valueComponentSelectNumber, 7);
	}

	public void setValue_component(EMeasure_with_unit type, String value, EDescriptive_measure node) throws SdaiException
	{
		// Stored through set_string rather than set_double_select; number 7 links it to the string
		// getter above.
		valueComponent = set_string(value);
		valueComponentSelectNumber = 7;
	}

	public double getValue_component(EMeasure_with_unit type, EElectric_current_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 8);
	}

	public void setValue_component(EMeasure_with_unit type, double value, EElectric_current_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 8;
	}

	public double getValue_component(EMeasure_with_unit type, ELength_measure node) throws SdaiException
	{
		// Worked case: after setValue_component(t, 3.0, ELength_measure) the stored number is 9,
		// and this getter passes 9 with it.
		return get_double_select(valueComponent, valueComponentSelectNumber, 9);
	}

	public void setValue_component(EMeasure_with_unit type, double value, ELength_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 9;
	}

	public double getValue_component(EMeasure_with_unit type, ELuminous_intensity_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 10);
	}

	public void setValue_component(EMeasure_with_unit type, double value, ELuminous_intensity_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 10;
	}

	public double getValue_component(EMeasure_with_unit type, EMass_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 11);
	}

	public void setValue_component(EMeasure_with_unit type, double value, EMass_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 11;
	}

	public double getValue_component(EMeasure_with_unit type, ENumeric_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 12);
	}

	public void setValue_component(EMeasure_with_unit type, double value, ENumeric_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 12;
	}

	public double getValue_component(EMeasure_with_unit type, ENon_negative_length_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 13);
	}

	public void setValue_component(EMeasure_with_unit type, double value, ENon_negative_length_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 13;
	}

	public double getValue_component(EMeasure_with_unit type, EParameter_value node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 14);
	}

	public void setValue_component(EMeasure_with_unit type, double value, EParameter_value node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 14;
	}

	public double getValue_component(EMeasure_with_unit type, EPlane_angle_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 15);
	}

	public void setValue_component(EMeasure_with_unit type, double value, EPlane_angle_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 15;
	}

	public double getValue_component(EMeasure_with_unit type, EPositive_length_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 16);
	}

	public void setValue_component(EMeasure_with_unit type, double value, EPositive_length_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 16;
	}

	public double getValue_component(EMeasure_with_unit type, EPositive_plane_angle_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 17);
	}

	public void setValue_component(EMeasure_with_unit type, double value, EPositive_plane_angle_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 17;
	}

	public double getValue_component(EMeasure_with_unit type, EPositive_ratio_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 18);
	}

	public void setValue_component(EMeasure_with_unit type, double value, EPositive_ratio_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 18;
	}

	public double getValue_component(EMeasure_with_unit type, ERatio_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 19);
	}

	public void setValue_component(EMeasure_with_unit type, double value, ERatio_measure node) throws SdaiException
	{
		// Worked case: a ratio of 0.25 is stored through set_double_select with select number 19,
		// which only the ERatio_measure getter passes as its expected number.
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 19;
	}

	public double getValue_component(EMeasure_with_unit type, ESolid_angle_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 20);
	}

	public void setValue_component(EMeasure_with_unit type, double value, ESolid_angle_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 20;
	}

	public double getValue_component(EMeasure_with_unit type, EThermodynamic_temperature_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 21);
	}

	public void setValue_component(EMeasure_with_unit type, double value, EThermodynamic_temperature_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 21;
	}

	public double getValue_component(EMeasure_with_unit type, ETime_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 22);
	}

	public void setValue_component(EMeasure_with_unit type, double value, ETime_measure node) throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 22;
	}

	public double getValue_component(EMeasure_with_unit type, EVolume_measure node) throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 23);
	}

	public void setValue_component(EMeasure_with_unit type, double value, EVolume_measure node) throws SdaiException
	{
		// Volume is the last type of the select and takes the highest number, 23.
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 23;
	}
}
