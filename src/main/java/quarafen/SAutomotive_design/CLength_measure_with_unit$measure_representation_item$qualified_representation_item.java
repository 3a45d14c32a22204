/*
 * Holds one complex instance that is at once a length measure with unit, a measure representation
 * item and a qualified representation item. Its four explicit attributes (a select-typed value, a
 * unit reference, a qualifiers aggregate and a name) live in plain fields behind test, get, set
 * and unset accessors. The value attribute is stored as a payload plus a select number: each
 * setter writes both, each getter passes the number it expects, and unsetting returns the number
 * to 0. setAll and getAll move every attribute between these fields and a ComplexEntityValue,
 * using slots 2, 3 and 4 of its entityValues, so the two methods must agree on that layout. The
 * r...Wr1 methods each evaluate one rule through chains of Value objects and return its logical
 * result as an int.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CLength_measure_with_unit$measure_representation_item$qualified_representation_item extends CEntity implements ELength_measure_with_unit, EMeasure_representation_item, EQualified_representation_item
{
	/**
	 * The entity definition for this class is looked up in the schema object ss. Because it is
	 * declared before the static blocks below, Java's textual initialisation order guarantees it
	 * is set when they call initExplicitAttribute on it.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CLength_measure_with_unit$measure_representation_item$qualified_representation_item.class, quarafen.SAutomotive_design.SAutomotive_design.ss);
	protected static final CExplicit_attribute valueAttribute;
	static
	{
		// The second argument is the attribute's position in the definition: 0 value, 1 unit, 2
		// qualifiers, 3 name, matching the order of the static blocks in this class.
		valueAttribute=CEntity.initExplicitAttribute(definition, 0);
	}
	/**
	 * Raw payload of the value select; it is meaningful only together with valueSelect, which
	 * records the chosen alternative (2 to 23 through the setters, 0 once unset).
	 */
	protected Object value;
	protected int valueSelect;
	protected static final CExplicit_attribute unitAttribute;
	static
	{
		unitAttribute=CEntity.initExplicitAttribute(definition, 1);
	}
	/**
	 * Typed as Object because changeReferences may store an InverseEntity here in place of the
	 * current reference.
	 */
	protected Object unit;
	protected static final CExplicit_attribute qualifiersAttribute;
	static
	{
		qualifiersAttribute=CEntity.initExplicitAttribute(definition, 2);
	}
	/**
	 * Stays null until createQualifiers or a non-null setAll assigns it; getQualifiers throws
	 * while it is null.
	 */
	protected AValue_qualifier qualifiers;
	protected static final CExplicit_attribute nameAttribute;
	static
	{
		nameAttribute=CEntity.initExplicitAttribute(definition, 3);
	}
	protected String name;
	


	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Swaps oldReference for newReference wherever this instance holds a reference. The unit field
	 * is compared by identity, and the qualifiers aggregate is handed to the base class helper;
	 * value and name are not examined here.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (this.unit == oldReference) this.unit = newReference;
		changeReferencesAggregate(this.qualifiers,oldReference,newReference);
	}



	/**
	 * The select number is passed along with the payload, so the result depends on which
	 * alternative was last set, not only on whether a payload exists.
	 */
	public int testValue_component(EMeasure_with_unit measure_with_unit)  throws SdaiException
	{
		return test_select(value,valueSelect);
	}


	/**
	 * The getValue_component overloads differ only in the static type of their last argument,
	 * which is never read. The overload chosen decides the select number passed, here 2 for an
	 * amount of substance measure.
	 */
	public double getValue_component(EMeasure_with_unit measure_with_unit,EAmount_of_substance_measure type)  throws SdaiException
	{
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


	/**
	 * The descriptive measure (select number 7) is the only string alternative, so this overload
	 * returns String via get_string_select; every other overload returns double.
	 */
	public String getValue_component(EMeasure_with_unit measure_with_unit,EDescriptive_measure type)  throws SdaiException
	{
		return get_string_select(value,valueSelect,7);
	}


	public double getValue_component(EMeasure_with_unit measure_with_unit,EElectric_current_measure type)  throws SdaiException
	{
		return get_double_select(value,valueSelect,8);
	}


	/**
	 * A caller wanting a length passes an ELength_measure argument, which selects number 9; this
	 * matches the number the ELength_measure setter stores.
	 */
	public double getValue_component(EMeasure_with_unit measure_with_unit,ELength_measure type)  throws SdaiException
	{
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


	/**
	 * Each setter writes the payload first and then the select number. Both must change together,
	 * or a later getter would read the payload against a stale alternative.
	 */
	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, EAmount_of_substance_measure type)  throws SdaiException
	{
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


	/**
	 * The string alternative uses set_string for the payload but still records select number 7,
	 * which the EDescriptive_measure getter expects.
	 */
	public void setValue_component(EMeasure_with_unit measure_with_unit,String s, EDescriptive_measure type)  throws SdaiException
	{
		value = set_string(s);
		valueSelect=7;
	}


	public void setValue_component(EMeasure_with_unit measure_with_unit,double d, EElectric_current_measure type)  throws SdaiException
	{
		value = set_double_select(d);
		valueSelect=8;
	}


	/**
	 * Example: setValue_component(m, 12.5, (ELength_measure) null) stores the result of
	 * set_double_select(12.5) and sets valueSelect to 9.
	 */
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


	/**
	 * Resets the select number to 0, the same state that setAll(null) leaves.
	 */
	public void unsetValue_component(EMeasure_with_unit measure_with_unit)  throws SdaiException
	{
		value = unset_select(value);
		valueSelect=0;
	}


	/**
	 * Static lookup of the value attribute handle; the argument is not read and only picks this
	 * overload by its type.
	 */
	public static EAttribute attributeValue_component(EMeasure_with_unit type) throws SdaiException
	{
    
		return valueAttribute;
	}




	/**
	 * Delegates to makeUsedin on type, passing this class's definition and the unit attribute
	 * together with model and result, and returns its int. type must be a CEntity, or the cast
	 * throws ClassCastException.
	 */
	public static int usedinUnit_component(EMeasure_with_unit measure_with_unit, EEntity type, ASdaiModel model, AEntity result) throws SdaiException
	{
    
		return ((CEntity)type).makeUsedin(definition,unitAttribute, model, result);
	}


	public boolean testUnit_component(EMeasure_with_unit measure_with_unit)  throws SdaiException
	{
		return test_instance(unit);
	}


	public EEntity getUnit_component(EMeasure_with_unit measure_with_unit)  throws SdaiException
	{
		return get_instance_select(unit);
	}


	/**
	 * set_instance receives the current unit alongside the new entity, and its return value
	 * becomes the new field value.
	 */
	public void setUnit_component(EMeasure_with_unit measure_with_unit,EEntity entity)  throws SdaiException
	{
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




	/**
	 * Same delegation as usedinUnit_component, but for the qualifiers attribute.
	 */
	public static int usedinQualifiers(EQualified_representation_item qualified_representation_item, EEntity type, ASdaiModel model, AEntity result) throws SdaiException
	{
    
		return ((CEntity)type).makeUsedin(definition,qualifiersAttribute, model, result);
	}


	public boolean testQualifiers(EQualified_representation_item qualified_representation_item)  throws SdaiException
	{
		return test_aggregate(qualifiers);
	}


	/**
	 * Throws SdaiException with code 430 instead of returning null when no aggregate exists, so
	 * callers should check testQualifiers or call createQualifiers first.
	 */
	public AValue_qualifier getQualifiers(EQualified_representation_item qualified_representation_item)  throws SdaiException
	{
		AValue_qualifier v = this.qualifiers;
		if (v == null)
			throw new SdaiException(430);
		return v;
	}


	public AValue_qualifier createQualifiers(EQualified_representation_item qualified_representation_item)  throws SdaiException
	{
		// The current aggregate, the attribute handle and the AValue_qualifier class go to the
		// helper; whatever it returns replaces the field and is handed back to the caller.
		this.qualifiers = (AValue_qualifier)create_aggregate_class(this.qualifiers,qualifiersAttribute,quarafen.SAutomotive_design.AValue_qualifier.class,0);
		return this.qualifiers;
	}


	public void unsetQualifiers(EQualified_representation_item qualified_representation_item)  throws SdaiException
	{
		// The aggregate is unset through the helper before the field is cleared, so a following
		// getQualifiers throws.
		unset_aggregate(this.qualifiers);
		this.qualifiers = null;
	}


	public static EAttribute attributeQualifiers(EQualified_representation_item type) throws SdaiException
	{
    
		return qualifiersAttribute;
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
		// Name goes through the string helpers here, while setAll(null) assigns null to the field
		// directly.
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
		// With null, every attribute is cleared: the select goes back to number 0, the unit is
		// unset, a qualifiers aggregate that is a CAggregate has unsetAll called before the field
		// is dropped, and name becomes null.
		if (value == null)
		{
			this.value = unset_select(this.value);
			this.valueSelect=0;
			this.unit = unset_instance(this.unit);
			if (this.qualifiers instanceof CAggregate)
			{
				this.qualifiers.unsetAll();
			}
			this.qualifiers = null;
			this.name = null;
		}
		else
		{
			// Slot 2 holds the value at position 0 and the unit at position 1, slot 3 holds the
			// qualifiers at position 0, and slot 4 holds the name at position 0; getAll writes the
			// same positions.
			this.value = value.entityValues[2].getMixed(0,valueAttribute,this);
			// The select number is read from the same slot right after getMixed has fetched the
			// payload.
			this.valueSelect = value.entityValues[2].getSelectNumber();
			this.unit = value.entityValues[2].getInstance(1,this,unitAttribute);
			this.qualifiers = (AValue_qualifier)value.entityValues[3].getInstanceAggregate(0,qualifiersAttribute,this);
			this.name = value.entityValues[4].getString(0);
		}
	}


	protected void getAll(ComplexEntityValue value)  throws SdaiException
	{
		// valueSelect is written along with the payload, so the chosen alternative survives the
		// round trip back through setAll.
		value.entityValues[2].setMixed(0,this.value,valueAttribute, this.valueSelect);
		value.entityValues[2].setInstance(1,this.unit);
		value.entityValues[3].setInstanceAggregate(0, this.qualifiers);
		value.entityValues[4].setString(0, this.name);
	}


	public int rRepresentation_itemWr1(SdaiContext context)  throws SdaiException
	{
    
		Value v = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// Wraps this instance in a Value of its definition, runs FUsing_representations on it and
		// tests whether the size of the result exceeds 0. An item that no representation uses
		// gives size 0, and 0 > 0 is false.
		return v.set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(new FUsing_representations().run(context,Value.alloc(definition).set(context, this))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}


	public int rMeasure_with_unitWr1(SdaiContext context)  throws SdaiException
	{
    
		Value v = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// The rule's result is what FValid_units returns for this instance, converted to a logical
		// code.
		return v.set(context, new FValid_units().run(context,Value.alloc(definition).set(context, this))).getLogical();
	}


	public int rQualified_representation_itemWr1(SdaiContext context)  throws SdaiException
	{
    
		// fewer than two of the qualifiers may be precision qualifiers
		Value v5 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(quarafen.SAutomotive_design.CQualified_representation_item.attributeQualifiers(null)));
		// v3 starts as an empty aggregate created from v5 and collects the qualifiers found to be
		// precision qualifiers.
		Value v3 = Value.alloc(v5).create();
		Value v6;
		// When the actual Java type of v5 is 11, no filtering happens and v3 is unset instead.
		if (v5.getActualJavaType()!=11)
		{
			// Members are indexed from 1 through getMemberCount inclusive.
			for (int i1=1; i1<=v5.getMemberCount(); i1++)
			{
				v6 = v5.getByIndex(i1);
				// A member is kept when the IN test of the string "*.PRECISION_QUALIFIER" in
				// schema AUTOMOTIVE_DESIGN against the type names from typeOfV yields 2. A member
				// that fails is still added, but unset, if the declared type of v5 is an array
				// type, and is skipped otherwise.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PRECISION_QUALIFIER","AUTOMOTIVE_DESIGN"),v6.typeOfV(context)).getLogical() == 2) v3.addMember(context,v6);
				else if (v5.getDeclaredType() instanceof EArray_type)
				{
					v6.unset();
					v3.addMember(context,v6);
				}
			}
		}
		else v3.unset();
		Value v = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// Example: with three qualifiers of which one passes and a non-array declared type, v3
		// holds one member and 1 < 2 holds; two passing members give 2 < 2, which fails.
		return v.set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).less(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,v3),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2))).getLogical();
	}


	public int rLength_measure_with_unitWr1(SdaiContext context)  throws SdaiException
	{
    
		Value v = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// Reads the unit attribute through the measure_with_unit view of this instance, takes its
		// type names with typeOfV and tests whether the string "*.LENGTH_UNIT" in schema
		// AUTOMOTIVE_DESIGN is IN them.
		Value v1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		return v.set(context, v1.IN(context, (Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LENGTH_UNIT","AUTOMOTIVE_DESIGN")),  Value.alloc(definition).set(context, this).groupReference(context,quarafen.SAutomotive_design.CMeasure_with_unit.class).getAttribute(quarafen.SAutomotive_design.CMeasure_with_unit.attributeUnit_component(null), context).typeOfV(context)) ).getLogical();
	}

}
