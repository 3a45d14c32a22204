/*
 * Holds one instance that is at once a measure_representation_item and a ratio_measure_with_unit,
 * with three explicit attributes: a typed value, a unit reference and a name. The value is kept as
 * an Object paired with a select number. Each overloaded setter writes both fields, and each
 * overloaded getter hands the stored pair plus its own constant number to a base-class helper.
 * setAll and getAll move the three fields to and from entity values 1 and 3 of a
 * ComplexEntityValue. The three rule methods build expressions on this instance through Value and
 * return the logical result as an int.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
  * The class CMeasure_representation_item$ratio_measure_with_unit corresponding to the
  * entity type Measure_representation_item$ratio_measure_with_unit.
  */

public class CMeasure_representation_item$ratio_measure_with_unit extends CEntity implements EMeasure_representation_item, ERatio_measure_with_unit {

	/**
	  * The Entity_definition of CMeasure_representation_item$ratio_measure_with_unit.
	  */
	public final static CEntity_definition definition = initEntityDefinition(CMeasure_representation_item$ratio_measure_with_unit.class, SAutomotive_design.ss);

	/**
	  * The attribute value_component.
	  */
	protected static final CExplicit_attribute valueComponentAttribute
	 = initExplicitAttribute(definition,0);

	/**
	 * Raw storage for value_component, produced by set_double_select or set_string. It is never
	 * read without valueSelectNumber, which tells the getters which measure type it was written
	 * as.
	 */
	protected Object valueComponent;
	/**
	 * Ranges from 2 to 23 after a setter, matching the constant in that setter, and is 0 after
	 * unsetValue_component or setAll(null). setAll and getAll carry it alongside the value.
	 */
	protected int valueSelectNumber;
	/**
	  * The attribute unit_component.
	  */
	protected static final CExplicit_attribute unitComponentAttribute
	 = initExplicitAttribute(definition,1);

	/**
	 * Reference held for unit_component; it is the only field that changeReferences rewrites.
	 */
	protected Object unitComponent;
	/**
	  * The attribute name.
	  */
	protected static final CExplicit_attribute nameAttribute
	 = initExplicitAttribute(definition,2);

	/**
	 * Plain string field for the name attribute, at position 0 of entity value 3 in setAll and
	 * getAll.
	 */
	protected String name;

	/**
	 * Every instance returns the same static definition, which is the one the attribute handles
	 * above were built from.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * The match is by object identity (==), not by equals. A reference that is not the current
	 * unitComponent leaves the instance unchanged.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException {
		if(unitComponent == oldReference) {
			unitComponent = newReference;
		}
	}

	/**
	 * Returns an int rather than a boolean, taken straight from test_select with the stored value
	 * and its select number.
	 */
	public int testValue_component(EMeasure_with_unit measureWithUnit) throws SdaiException {
		return test_select(valueComponent, valueSelectNumber);
	}

	/**
	 * Each getter below differs only in the expected number it passes. Here it is 2, so the getter
	 * pairs with the setter that takes EAmount_of_substance_measure and stores 2.
	 */
	public double getValue_component(EMeasure_with_unit measureWithUnit, EAmount_of_substance_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 2);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, EArea_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 3);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, ECelsius_temperature_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 4);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, EContext_dependent_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 5);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, ECount_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 6);
	}

	/**
	 * The descriptive_measure branch is the only one read as a String, through get_string_select,
	 * with expected number 7.
	 */
	public String getValue_component(EMeasure_with_unit measureWithUnit, EDescriptive_measure type) throws SdaiException {
		return get_string_select(valueComponent, valueSelectNumber, 7);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, EElectric_current_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 8);
	}

	/**
	 * Worked case: after setValue_component(m, 12.5, ELength_measure) the stored number is 9, and
	 * this getter passes 9 with that pair to get_double_select.
	 */
	public double getValue_component(EMeasure_with_unit measureWithUnit, ELength_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 9);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, ELuminous_intensity_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 10);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, EMass_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 11);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, ENumeric_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 12);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, ENon_negative_length_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 13);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, EParameter_value type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 14);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, EPlane_angle_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 15);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, EPositive_length_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 16);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, EPositive_plane_angle_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 17);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, EPositive_ratio_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 18);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, ERatio_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 19);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, ESolid_angle_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 20);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, EThermodynamic_temperature_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 21);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, ETime_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 22);
	}

	public double getValue_component(EMeasure_with_unit measureWithUnit, EVolume_measure type) throws SdaiException {
		return get_double_select(valueComponent, valueSelectNumber, 23);
	}

	/**
	 * Every setter assigns the value and its select number together, so the pair stays in step.
	 * The EMeasure_with_unit and type arguments are not read; they only choose the overload.
	 */
	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, EAmount_of_substance_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 2;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, EArea_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 3;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, ECelsius_temperature_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 4;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, EContext_dependent_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 5;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, ECount_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 6;
	}

	/**
	 * The string value goes through set_string instead of set_double_select, and select number 7
	 * marks it for the string getter.
	 */
	public void setValue_component(EMeasure_with_unit measureWithUnit, String value, EDescriptive_measure type) throws SdaiException {
		valueComponent = set_string(value);
		valueSelectNumber = 7;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, EElectric_current_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 8;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, ELength_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 9;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, ELuminous_intensity_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 10;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, EMass_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 11;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, ENumeric_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 12;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, ENon_negative_length_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 13;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, EParameter_value type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 14;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, EPlane_angle_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 15;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, EPositive_length_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 16;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, EPositive_plane_angle_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 17;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, EPositive_ratio_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 18;
	}

	/**
	 * Worked case: setValue_component(m, 0.5, ERatio_measure) stores the converted 0.5 together
	 * with select number 19.
	 */
	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, ERatio_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 19;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, ESolid_angle_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 20;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, EThermodynamic_temperature_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 21;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, ETime_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 22;
	}

	public void setValue_component(EMeasure_with_unit measureWithUnit, double value, EVolume_measure type) throws SdaiException {
		valueComponent = set_double_select(value);
		valueSelectNumber = 23;
	}

	/**
	 * The select number goes back to 0 together with the value, the same pair of steps that setAll
	 * takes on a null input.
	 */
	public void unsetValue_component(EMeasure_with_unit measureWithUnit) throws SdaiException {
		valueComponent = unset_select(valueComponent);
		valueSelectNumber = 0;
	}

	/**
	 * Static, and the argument is ignored: the rule code below calls the matching getter of
	 * CMeasure_with_unit with null.
	 */
	public static EAttribute attributeValue_component(EMeasure_with_unit measureWithUnit) throws SdaiException {
		return valueComponentAttribute;
	}

	/**
	 * The instance must be a CEntity, or the cast throws ClassCastException. The count comes from
	 * makeUsedin, scoped to this entity's definition and the unit_component attribute, which
	 * searches the given domain and fills result.
	 */
	public static int usedinUnit_component(EMeasure_with_unit type, EEntity instance, ASdaiModel domain, AEntity result) throws SdaiException {
		CEntity inst = (CEntity) instance;

		return inst.makeUsedin(definition, unitComponentAttribute, domain, result);
	}

	public boolean testUnit_component(EMeasure_with_unit measureWithUnit) throws SdaiException {
		return test_instance(unitComponent);
	}

	/**
	 * Reads through get_instance_select on the stored reference and returns it as an EEntity.
	 */
	public EEntity getUnit_component(EMeasure_with_unit measureWithUnit) throws SdaiException {
		return get_instance_select(unitComponent);
	}

	/**
	 * set_instance receives the current reference as well as the new value, and its result
	 * replaces the field.
	 */
	public void setUnit_component(EMeasure_with_unit measureWithUnit, EEntity value) throws SdaiException {
		unitComponent = set_instance(unitComponent, value);
	}

	public void unsetUnit_component(EMeasure_with_unit measureWithUnit) throws SdaiException {
		unitComponent = unset_instance(unitComponent);
	}

	public static EAttribute attributeUnit_component(EMeasure_with_unit measureWithUnit) throws SdaiException {
		return unitComponentAttribute;
	}

	/**
	 * These name accessors take ERepresentation_item, because name comes from the
	 * representation_item part of this combined entity.
	 */
	public boolean testName(ERepresentation_item representationItem) throws SdaiException {
		return test_string(name);
	}

	public String getName(ERepresentation_item representationItem) throws SdaiException {
		return get_string(name);
	}

	public void setName(ERepresentation_item representationItem, String value) throws SdaiException {
		name = set_string(value);
	}

	public void unsetName(ERepresentation_item representationItem) throws SdaiException {
		name = unset_string();
	}

	public static EAttribute attributeName(ERepresentation_item representationItem) throws SdaiException {
		return nameAttribute;
	}

	/**
	 * Loads all three attributes from a complex value. Entity value 1 (measure_with_unit) carries
	 * value_component and unit_component, entity value 3 (representation_item) carries name;
	 * measure_representation_item (0) and ratio_measure_with_unit (2) have no attributes
	 * of their own. These indices and positions must match getAll.
	 */
	protected void setAll(ComplexEntityValue complex_value) throws SdaiException {
		// A null complex value clears all three fields and returns early, so nothing below runs on
		// null.
		if( complex_value == null) {
			valueComponent = unset_select(valueComponent);
			valueSelectNumber = 0;
			unitComponent = unset_instance(unitComponent);
			name = null;
			return ;
		}

		// The select number comes from the same entity value 1 as the mixed value and is stored
		// beside it, so later getters can check the type.
		valueComponent = complex_value.entityValues[1].getMixed(0, valueComponentAttribute, this);
		valueSelectNumber = complex_value.entityValues[1].getSelectNumber();
		unitComponent = complex_value.entityValues[1].getInstance(1, this, unitComponentAttribute);
		// name is the first attribute of entity value 3, hence position 0.
		name = complex_value.entityValues[3].getString(0);
	}
	/**
	 * Writes back to the same entity values and positions that setAll reads. setMixed also
	 * receives valueSelectNumber, so the chosen measure type is kept on the round trip.
	 */
	protected void getAll(ComplexEntityValue complex_value) throws SdaiException {
		complex_value.entityValues[1].setMixed(0, valueComponent, valueComponentAttribute, valueSelectNumber);
		complex_value.entityValues[1].setInstance(1, unitComponent);
		complex_value.entityValues[3].setString(0, name);
	}

	/**
	 * True when FUsing_representations run on this instance yields a collection whose sizeOf is
	 * greater than 0. The logical is then unwrapped with getLogical.
	 */
	public int rRepresentation_itemWr1(SdaiContext context) throws SdaiException {
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
		       Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, 
		       Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
		new FUsing_representations().run(context,
		       Value.alloc(definition).set(context, this)))
		, 
		       Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))
		.getLogical();
	}

	/**
	 * Wraps the result of FValid_units, run on this instance, in a LOGICAL value and returns it as
	 * an int.
	 */
	public int rMeasure_with_unitWr1(SdaiContext context) throws SdaiException {
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
		new FValid_units().run(context,
		       Value.alloc(definition).set(context, this)))
		.getLogical();
	}

	/**
	 * Rule for the ratio_measure_with_unit part: unit_component, read through the
	 * measure_with_unit group of this instance, must have "*.RATIO_UNIT" among its type names,
	 * resolved in the AUTOMOTIVE_DESIGN schema.
	 */
	public int rRatio_measure_with_unitWr1(SdaiContext context) throws SdaiException {
		// groupReference with CMeasure_with_unit.class views this instance as its
		// measure_with_unit part before unit_component is read. Passing null to
		// attributeUnit_component works because that static method ignores its argument.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
		       Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, 
		       Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.RATIO_UNIT", "AUTOMOTIVE_DESIGN")
		, 
		       Value.alloc(definition).set(context, this).groupReference(context, CMeasure_with_unit.class
		     ).getAttribute(CMeasure_with_unit.attributeUnit_component(null), context).typeOfV(context)
		))
		.getLogical();
	}
}
