/*
 * Stores a measure value, its unit and a name for an instance that implements both the
 * area-measure-with-unit and measure-representation-item interfaces. The value is a select: each
 * typed setValue_component overload stores the raw value together with a fixed select number from
 * 2 to 23. The matching getter passes that same number to the inherited reader, so the type
 * argument used to read must agree with the one used to write. setAll and getAll move the measure
 * fields through part slot 2 of a ComplexEntityValue and the name through slot 3. Three rule
 * methods evaluate LOGICAL expressions through the Value API and return them as int.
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

public class CArea_measure_with_unit$measure_representation_item extends CEntity
		implements EArea_measure_with_unit,
		EMeasure_representation_item {

	public static final CEntity_definition definition;
	static {
		// The definition must exist before the following static block, which passes it to
		// initExplicitAttribute.
		definition=initEntityDefinition(CArea_measure_with_unit$measure_representation_item.class,
			SAutomotive_design.ss);
	}

	public EEntity_definition getInstanceType() { return definition; }

	protected Object valueComponent;
	/**
	 * Tags which measure type valueComponent holds. The setters store 2 to 23, while unsetting and
	 * a null setAll store 0. It is always written together with valueComponent.
	 */
	protected int valueComponentSelect;
	protected static final CExplicit_attribute valueComponentAttribute;
	protected Object unitComponent;
	protected static final CExplicit_attribute unitComponentAttribute;
	protected String name;
	protected static final CExplicit_attribute nameAttribute;
	static {
		// These indices count attributes across the whole definition, whereas setAll addresses the
		// name as position 0 of its own part slot, so the two numberings differ.
		valueComponentAttribute = CEntity.initExplicitAttribute(definition, 0);
		unitComponentAttribute = CEntity.initExplicitAttribute(definition, 1);
		nameAttribute = CEntity.initExplicitAttribute(definition, 2);
	}

	/**
	 * Only unitComponent holds an entity reference here. The shown setters put only numbers or a
	 * string into valueComponent, and name is a String.
	 */
	protected void changeReferences(InverseEntity oldReference,
		InverseEntity newReference) throws SdaiException {
		if(unitComponent == oldReference)
			unitComponent = newReference;
	}

	/**
	 * Unlike the boolean testers, this returns an int, computed by test_select from both the value
	 * and its select number.
	 */
	public int testValue_component(EMeasure_with_unit type) throws SdaiException {
		return test_select(valueComponent, valueComponentSelect);
	}

	/**
	 * Each getter names one measure type through its selectType argument and passes the number its
	 * setter stores. For example, a value written by the EArea_measure setter carries 3 and is
	 * read back by the EArea_measure getter, which also passes 3.
	 */
	public double getValue_component(EMeasure_with_unit type,
			EAmount_of_substance_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 2);
	}

	public double getValue_component(EMeasure_with_unit type,
			EArea_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 3);
	}

	public double getValue_component(EMeasure_with_unit type,
			ECelsius_temperature_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 4);
	}

	public double getValue_component(EMeasure_with_unit type,
			EContext_dependent_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 5);
	}

	public double getValue_component(EMeasure_with_unit type,
			ECount_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 6);
	}

	public String getValue_component(EMeasure_with_unit type,
			EDescriptive_measure selectType)
			throws SdaiException {
		// EDescriptive_measure is the only string-returning member, so it uses get_string_select
		// with number 7 instead of the double reader.
		return get_string_select(valueComponent, valueComponentSelect, 7);
	}

	public double getValue_component(EMeasure_with_unit type,
			EElectric_current_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 8);
	}

	public double getValue_component(EMeasure_with_unit type,
			ELength_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 9);
	}

	public double getValue_component(EMeasure_with_unit type,
			ELuminous_intensity_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 10);
	}

	public double getValue_component(EMeasure_with_unit type,
			EMass_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 11);
	}

	public double getValue_component(EMeasure_with_unit type,
			ENumeric_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 12);
	}

	public double getValue_component(EMeasure_with_unit type,
			ENon_negative_length_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 13);
	}

	public double getValue_component(EMeasure_with_unit type,
			EParameter_value selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 14);
	}

	public double getValue_component(EMeasure_with_unit type,
			EPlane_angle_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 15);
	}

	public double getValue_component(EMeasure_with_unit type,
			EPositive_length_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 16);
	}

	public double getValue_component(EMeasure_with_unit type,
			EPositive_plane_angle_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 17);
	}

	public double getValue_component(EMeasure_with_unit type,
			EPositive_ratio_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 18);
	}

	public double getValue_component(EMeasure_with_unit type,
			ERatio_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 19);
	}

	public double getValue_component(EMeasure_with_unit type,
			ESolid_angle_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 20);
	}

	public double getValue_component(EMeasure_with_unit type,
			EThermodynamic_temperature_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 21);
	}

	public double getValue_component(EMeasure_with_unit type,
			ETime_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 22);
	}

	public double getValue_component(EMeasure_with_unit type,
			EVolume_measure selectType)
			throws SdaiException {
		return get_double_select(valueComponent, valueComponentSelect, 23);
	}

	/**
	 * Each numeric setter stores the result of set_double_select and then overwrites the select
	 * number. A later set of a different measure type therefore replaces both the value and its
	 * tag.
	 */
	public void setValue_component(EMeasure_with_unit type, double value,
			EAmount_of_substance_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 2;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			EArea_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 3;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			ECelsius_temperature_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 4;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			EContext_dependent_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 5;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			ECount_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 6;
	}

	public void setValue_component(EMeasure_with_unit type, String value,
			EDescriptive_measure selectType)
			throws SdaiException {
		// The string member goes through set_string rather than set_double_select, and its tag is
		// 7.
		valueComponent = set_string(value);
		valueComponentSelect = 7;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			EElectric_current_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 8;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			ELength_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 9;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			ELuminous_intensity_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 10;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			EMass_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 11;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			ENumeric_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 12;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			ENon_negative_length_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 13;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			EParameter_value selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 14;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			EPlane_angle_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 15;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			EPositive_length_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 16;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			EPositive_plane_angle_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 17;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			EPositive_ratio_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 18;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			ERatio_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 19;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			ESolid_angle_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 20;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			EThermodynamic_temperature_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 21;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			ETime_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 22;
	}

	public void setValue_component(EMeasure_with_unit type, double value,
			EVolume_measure selectType)
			throws SdaiException {
		valueComponent = set_double_select(value);
		valueComponentSelect = 23;
	}

	/**
	 * Select number 0 marks the cleared state, which is the same value setAll uses when it
	 * receives null.
	 */
	public void unsetValue_component(EMeasure_with_unit type) throws SdaiException {
		valueComponent = unset_select(valueComponent);
		valueComponentSelect = 0;
	}

	public static EAttribute attributeValue_component(EMeasure_with_unit type) throws SdaiException {
		return valueComponentAttribute;
	}

	public static int usedinUnit_component(EMeasure_with_unit type,
		EEntity instance, ASdaiModel domain,
		AEntity result) throws SdaiException {
		// The referenced unit is cast to CEntity and asked, through makeUsedin, about uses via
		// unitComponentAttribute under this class's definition; the type argument is not read.
		return ((CEntity)instance).makeUsedin(definition, unitComponentAttribute,
			domain, result);
	}

	public boolean testUnit_component(EMeasure_with_unit type) throws SdaiException {
		return test_instance(unitComponent);
	}

	public EEntity getUnit_component(EMeasure_with_unit type) throws SdaiException {
		// Returns a plain EEntity through get_instance_select, with no cast to a narrower
		// interface, unlike the area and set getters elsewhere that cast.
		return get_instance_select(unitComponent);
	}

	public void setUnit_component(EMeasure_with_unit type, EEntity value) throws SdaiException {
		// The unit is held in a plain Object field and swapped by changeReferences when the
		// referenced object is replaced.
		unitComponent = set_instance(unitComponent, value);
	}

	public void unsetUnit_component(EMeasure_with_unit type) throws SdaiException {
		unitComponent = unset_instance(unitComponent);
	}

	public static EAttribute attributeUnit_component(EMeasure_with_unit type) throws SdaiException {
		return unitComponentAttribute;
	}

	public boolean testName(ERepresentation_item type) throws SdaiException {
		// name is a plain String, so its accessors use the string helpers rather than the instance
		// ones.
		return test_string(name);
	}

	public String getName(ERepresentation_item type) throws SdaiException {
		return get_string(name);
	}
	
	public void setName(ERepresentation_item type, String value) throws SdaiException {
		name = set_string(value);
	}

	public void unsetName(ERepresentation_item type) throws SdaiException {
		name = unset_string();
	}

	public static EAttribute attributeName(ERepresentation_item type) throws SdaiException {
		return nameAttribute;
	}

	protected void setAll(ComplexEntityValue ceValue) throws SdaiException {
		// With null, all three fields are cleared; name is set to null directly rather than
		// through unset_string.
		if (ceValue == null) {
			valueComponent = unset_select(valueComponent);
			valueComponentSelect = 0;
			unitComponent = unset_instance(unitComponent);
			name = null;
		} else {
			// Slot 2 carries the value at position 0 and the unit at position 1. getMixed receives
			// the attribute descriptor and this instance.
			valueComponent = ceValue.entityValues[2].getMixed(0,
				valueComponentAttribute, this);
			// getSelectNumber takes no position and is called on the same part right after
			// getMixed, pairing the tag with the value just read.
			valueComponentSelect = ceValue.entityValues[2].getSelectNumber();
			unitComponent = ceValue.entityValues[2].getInstance(1,
				this, unitComponentAttribute);
			// The name is read from slot 3 at position 0, a different part from the measure
			// fields.
			name = ceValue.entityValues[3].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue ceValue) throws SdaiException {
		// setMixed receives the select number so the stored value keeps its measure tag. The slots
		// and positions match the ones setAll reads.
		ceValue.entityValues[2].setMixed(0, valueComponent,
			valueComponentAttribute,
			valueComponentSelect);
		ceValue.entityValues[2].setInstance(1, unitComponent);
		ceValue.entityValues[3].setString(0, name);
	}

	/**
	 * Checks that this item is used in at least one representation.
	 */
	public int rRepresentation_itemWr1(SdaiContext _ctx) throws SdaiException {
		// FUsing_representations is run on this instance wrapped as a Value, and its size is
		// compared with 0. For example, a result holding 2 representations gives 2 > 0, which is
		// true, while an empty result gives 0 > 0, which is false.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_ctx,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_ctx,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
					new FUsing_representations().run(_ctx, Value.alloc(definition).set(_ctx, this))
				),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(_ctx, 0)
			)
		).getLogical();
	}


	/**
	 * Checks the units of this measure with VALID_UNITS.
	 */
	public int rMeasure_with_unitWr1(SdaiContext _ctx) throws SdaiException {
		// This instance is wrapped as a Value of this definition and handed to FValid_units. The
		// result is copied into a LOGICAL value, and its int form is returned.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_ctx,
			new FValid_units().run(_ctx, Value.alloc(definition).set(_ctx, this))).getLogical();
	}

	/**
	 * Checks that the type of the unit component includes AREA_UNIT.
	 */
	public int rArea_measure_with_unitWr1(SdaiContext _ctx) throws SdaiException {
		// The instance is viewed as its CMeasure_with_unit part through groupReference, and
		// unit_component is read there. typeOfV yields the type names of that unit. IN then tests
		// whether "*.AREA_UNIT", set together with the "AUTOMOTIVE_DESIGN" argument, is among
		// them.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.set(_ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_ctx,
				Value.alloc(ExpressTypes.STRING_TYPE).set(_ctx, "*.AREA_UNIT", "AUTOMOTIVE_DESIGN"),
				Value.alloc(definition).set(_ctx, this)
					.groupReference(_ctx, CMeasure_with_unit.class)
					.getAttribute(CMeasure_with_unit.attributeUnit_component(null), _ctx)
					.typeOfV(_ctx)
				)
			).getLogical();
	}

}
