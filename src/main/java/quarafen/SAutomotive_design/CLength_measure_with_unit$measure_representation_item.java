/*
 * Holds one complex instance that is both a length measure with unit and a measure representation
 * item, with three explicit attributes: a select-typed value, a unit reference and a name. The
 * value is kept as a payload plus a select number that every setter writes and every getter passes
 * back, with 0 meaning unset. setAll and getAll copy the attributes to and from slots 2 and 3 of a
 * ComplexEntityValue and must use the same positions. Three rule methods build Value expressions
 * over this instance and return a logical result as an int.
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

public class CLength_measure_with_unit$measure_representation_item extends CEntity implements ELength_measure_with_unit, EMeasure_representation_item
{
	/**
	 * Declared before the static blocks, so Java's textual initialisation order has it set when
	 * they resolve attributes from it.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CLength_measure_with_unit$measure_representation_item.class, quarafen.SAutomotive_design.SAutomotive_design.ss);
	protected static final CExplicit_attribute valueAttribute;
	static
	{
		// Positions in the definition are 0 value, 1 unit, 2 name; this class has no qualifiers
		// attribute, so name sits at 2.
		valueAttribute=CEntity.initExplicitAttribute(definition, 0);
	}
	/**
	 * Payload of the value select, read only together with valueSelect, which the setters set to 2
	 * through 23 and unsetting returns to 0.
	 */
	protected Object value;
	protected int valueSelect;
	protected static final CExplicit_attribute unitAttribute;
	static
	{
		unitAttribute=CEntity.initExplicitAttribute(definition, 1);
	}
	/**
	 * Kept as Object because changeReferences may store an InverseEntity in it.
	 */
	protected Object unit;
	protected static final CExplicit_attribute nameAttribute;
	static
	{
		nameAttribute=CEntity.initExplicitAttribute(definition, 2);
	}
	protected String name;
	


	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Only the unit field can hold an entity reference here, so it is the only one compared by
		// identity and swapped.
		if (this.unit == oldReference) this.unit = newReference;
	}



	public int testValue_component(EMeasure_with_unit measure_with_unit)  throws SdaiException
	{
		// Both payload and select number go to test_select, so the result reflects the alternative
		// last chosen.
		return test_select(value,valueSelect);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,EAmount_of_substance_measure type)  throws SdaiException
	{
		// The getter overload is picked by the static type of the last argument, which is never
		// read; this one passes select number 2.
		return get_double_select(value,valueSelect,2);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,EArea_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,3);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,ECelsius_temperature_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,4);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,EContext_dependent_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,5);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,ECount_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,6);
	}


	public String getValue_component(EMeasure_with_unit measure_with_unit,EDescriptive_measure type)  throws SdaiException
	{
		// Select number 7, the descriptive measure, is the only alternative returned as a String;
		// every other overload returns double.
		return get_string_select(value,valueSelect,7);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,EElectric_current_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,8);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,ELength_measure type)  throws SdaiException
	{
		// Example: after setValue_component(m, 3.0, (ELength_measure) null) the select number is
		// 9, and this overload passes 9 when reading it back.
		return get_double_select(value,valueSelect,9);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,ELuminous_intensity_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,10);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,EMass_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,11);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,ENumeric_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,12);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,ENon_negative_length_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,13);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,EParameter_value type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,14);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,EPlane_angle_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,15);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,EPositive_length_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,16);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,EPositive_plane_angle_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,17);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,EPositive_ratio_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,18);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,ERatio_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,19);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,ESolid_angle_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,20);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,EThermodynamic_temperature_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,21);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,ETime_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,22);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,EVolume_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,23);
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, EAmount_of_substance_measure type)  throws SdaiException
	{
		// Payload first, then select number; changing one without the other would leave the
		// getters checking against the wrong alternative.
		value = set_double_select(d);
		valueSelect=2;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, EArea_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=3;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, ECelsius_temperature_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=4;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, EContext_dependent_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=5;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, ECount_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=6;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,String s, EDescriptive_measure type)  throws SdaiException
	{
		// The string payload goes through set_string, yet the select number 7 is still recorded
		// for the EDescriptive_measure getter.
		value = set_string(s);
		valueSelect=7;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, EElectric_current_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=8;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, ELength_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=9;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, ELuminous_intensity_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=10;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, EMass_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=11;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, ENumeric_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=12;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, ENon_negative_length_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=13;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, EParameter_value type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=14;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, EPlane_angle_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=15;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, EPositive_length_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=16;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, EPositive_plane_angle_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=17;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, EPositive_ratio_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=18;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, ERatio_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=19;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, ESolid_angle_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=20;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, EThermodynamic_temperature_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=21;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, ETime_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=22;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, EVolume_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=23;
	}


	public void unsetValue_component(EMeasure_with_unit measure_with_unit)  throws SdaiException
	{
		// Returns the select number to 0, the state setAll(null) also produces.
		value = unset_select(value);
		valueSelect=0;
	}


	public static EAttribute attributeValue_component(EMeasure_with_unit type) throws SdaiException
	{
    
		// Static handle lookup; the argument is ignored and only selects this overload by type.
		return valueAttribute;
	}




	public static int usedinUnit_component(EMeasure_with_unit measure_with_unit, EEntity type, ASdaiModel model, AEntity result) throws SdaiException
	{
    
		// Calls makeUsedin on type with this class's definition, the unit attribute, model and
		// result, and returns its int; a type that is not a CEntity makes the cast throw
		// ClassCastException.
		return ((CEntity)type).makeUsedin(definition,unitAttribute, model, result);
	}


	public boolean testUnit_component(EMeasure_with_unit measure_with_unit)  throws SdaiException
	{
		return test_instance(unit);
	}


	public EEntity getUnit_component(EMeasure_with_unit measure_with_unit)  throws SdaiException
	{
		// The unit is read through get_instance_select.
		return get_instance_select(unit);
	}


	public void setUnit_component(EMeasure_with_unit measure_with_unit,EEntity entity)  throws SdaiException
	{
		// The current unit is passed to set_instance with the new entity, and the returned value
		// replaces the field.
		unit = set_instance(unit, entity);
	}


	public void unsetUnit_component(EMeasure_with_unit measure_with_unit)  throws SdaiException
	{
		unit = unset_instance(unit);
	}


	public static EAttribute attributeUnit_component(EMeasure_with_unit type) throws SdaiException
	{
    
		return unitAttribute;
	}




	public boolean testName(ERepresentation_item representation_item)  throws SdaiException
	{
		return test_string(name);
	}


	public String getName(ERepresentation_item representation_item)  throws SdaiException
	{
		return get_string(name);
	}


	public void setName(ERepresentation_item representation_item,String s)  throws SdaiException
	{
		// setAll(null) bypasses this helper and assigns null directly.
		name = set_string(s);
	}


	public void unsetName(ERepresentation_item representation_item)  throws SdaiException
	{
		name = unset_string();
	}


	public static EAttribute attributeName(ERepresentation_item type) throws SdaiException
	{
    
		return nameAttribute;
	}




	protected void setAll(ComplexEntityValue value)  throws SdaiException
	{
		// With null, value, select number, unit and name are all cleared; there is no aggregate to
		// release in this class.
		if (value == null)
		{
			this.value = unset_select(this.value);
			this.valueSelect=0;
			this.unit = unset_instance(this.unit);
			this.name = null;
		}
		else
		{
			// Slot 2 holds value at position 0 and unit at position 1, and slot 3 holds the name
			// at position 0, the same layout getAll writes.
			this.value = value.entityValues[2].getMixed(0,valueAttribute,this);
			// The select number is taken from the same slot immediately after getMixed reads the
			// payload.
			this.valueSelect = value.entityValues[2].getSelectNumber();
			this.unit = value.entityValues[2].getInstance(1,this,unitAttribute);
			this.name = value.entityValues[3].getString(0);
		}
	}


	protected void getAll(ComplexEntityValue value)  throws SdaiException
	{
		// valueSelect travels with the payload, so setAll can restore the same alternative.
		value.entityValues[2].setMixed(0,this.value,valueAttribute, this.valueSelect);
		value.entityValues[2].setInstance(1,this.unit);
		value.entityValues[3].setString(0, this.name);
	}


	public int rRepresentation_itemWr1(SdaiContext context)  throws SdaiException
	{
    
		Value v = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// Passes this instance, wrapped as a Value of its definition, to FUsing_representations
		// and requires the result size to exceed 0; an unused item gives 0 > 0, which fails.
		return v.set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(new FUsing_representations().run(context,Value.alloc(definition).set(context, this))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}


	public int rMeasure_with_unitWr1(SdaiContext context)  throws SdaiException
	{
    
		Value v = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// The rule holds exactly when FValid_units returns true for this instance, returned as a
		// logical code.
		return v.set(context, new FValid_units().run(context,Value.alloc(definition).set(context, this))).getLogical();
	}


	public int rLength_measure_with_unitWr1(SdaiContext context)  throws SdaiException
	{
    
		Value v = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value v1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// Views this instance as a measure_with_unit, reads its unit attribute and tests whether
		// "*.LENGTH_UNIT" in schema AUTOMOTIVE_DESIGN is IN the unit's type names from typeOfV.
		return v.set(context, v1.IN(context, (Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LENGTH_UNIT","AUTOMOTIVE_DESIGN")),  Value.alloc(definition).set(context, this).groupReference(context,quarafen.SAutomotive_design.CMeasure_with_unit.class).getAttribute(quarafen.SAutomotive_design.CMeasure_with_unit.attributeUnit_component(null), context).typeOfV(context)) ).getLogical();
	}

}
