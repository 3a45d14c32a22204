/*
 * Stores one complex instance that is both a Celsius temperature measure with unit and a measure
 * representation item, with three attributes: a value held as a select, a unit reference and a
 * name string. The value is kept as two fields: the stored object and a select number telling
 * which measure type it holds, 2 to 23 when set and 0 when unset. Each typed getter passes its own
 * fixed number, and the matching setter records that same number. setAll and getAll copy the three
 * fields from and to slots 2 and 3 of a ComplexEntityValue. The rule methods build EXPRESS
 * where-rule expressions from Value objects and return their logical result as an int.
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
 * The class extends CEntity directly and implements both entity interfaces, so it keeps its own
 * copies of the fields and rule methods rather than inheriting them.
 */
public class CCelsius_temperature_measure_with_unit$measure_representation_item extends CEntity implements ECelsius_temperature_measure_with_unit ,EMeasure_representation_item
{
	/**
	 * Assigned in the static initializer, before the attribute handles that are built from it.
	 */
	public static final CEntity_definition definition;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Only the unit reference can point at another instance, so it is the only field redirected;
	 * the match is by object identity, not equals.
	 */
	protected void changeReferences(InverseEntity old_object, InverseEntity new_object) throws SdaiException {
		if (unitComponent == old_object)  { unitComponent = new_object; }
	}

	/***************************/
	/** attributes access methods */
	/***************************/

	static protected final CExplicit_attribute	valueComponentAttribute;
	/**
	 * Stored form of the value select, as produced by set_double_select or set_string; read it
	 * only together with valueComponentSelectNumber.
	 */
	protected Object	valueComponent;
	/**
	 * Records which measure alternative valueComponent holds: each setter writes its own constant
	 * from 2 to 23, and unset and setAll(null) write 0.
	 */
	protected int	valueComponentSelectNumber;
	/**
	 * Passes both the stored value and its select number to test_select; the type argument only
	 * picks this overload.
	 */
	public int testValue_component(EMeasure_with_unit type)
			throws SdaiException
	{
		return test_select(valueComponent, valueComponentSelectNumber);
	}
	/**
	 * Every typed getter passes a fixed select number to get_double_select, and it must equal the
	 * number its matching setter stores; for example the amount of substance getter asks for 2,
	 * which setValue_component with EAmount_of_substance_measure writes.
	 */
	public double getValue_component(EMeasure_with_unit type, EAmount_of_substance_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 2);
	}
	public double getValue_component(EMeasure_with_unit type, EArea_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 3);
	}
	public double getValue_component(EMeasure_with_unit type, ECelsius_temperature_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 4);
	}
	public double getValue_component(EMeasure_with_unit type, EContext_dependent_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 5);
	}
	public double getValue_component(EMeasure_with_unit type, ECount_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 6);
	}
	/**
	 * Descriptive measure is the only string alternative, so this getter uses get_string_select
	 * with number 7 while all the others read a double.
	 */
	public String getValue_component(EMeasure_with_unit type, EDescriptive_measure result)
			throws SdaiException
	{
		return get_string_select(valueComponent, valueComponentSelectNumber, 7);
	}
	public double getValue_component(EMeasure_with_unit type, EElectric_current_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 8);
	}
	public double getValue_component(EMeasure_with_unit type, ELength_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 9);
	}
	public double getValue_component(EMeasure_with_unit type, ELuminous_intensity_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 10);
	}
	public double getValue_component(EMeasure_with_unit type, EMass_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 11);
	}
	public double getValue_component(EMeasure_with_unit type, ENumeric_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 12);
	}
	public double getValue_component(EMeasure_with_unit type, ENon_negative_length_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 13);
	}
	public double getValue_component(EMeasure_with_unit type, EParameter_value result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 14);
	}
	public double getValue_component(EMeasure_with_unit type, EPlane_angle_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 15);
	}
	public double getValue_component(EMeasure_with_unit type, EPositive_length_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 16);
	}
	public double getValue_component(EMeasure_with_unit type, EPositive_plane_angle_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 17);
	}
	public double getValue_component(EMeasure_with_unit type, EPositive_ratio_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 18);
	}
	public double getValue_component(EMeasure_with_unit type, ERatio_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 19);
	}
	public double getValue_component(EMeasure_with_unit type, ESolid_angle_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 20);
	}
	public double getValue_component(EMeasure_with_unit type, EThermodynamic_temperature_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 21);
	}
	public double getValue_component(EMeasure_with_unit type, ETime_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 22);
	}
	public double getValue_component(EMeasure_with_unit type, EVolume_measure result)
			throws SdaiException
	{
		return get_double_select(valueComponent, valueComponentSelectNumber, 23);
	}
	

	/**
	 * Each setter stores the value and then overwrites the select number. A typed getter reads the
	 * value back only under the alternative it was stored as. For example, after storing 21.5 here
	 * the number is 2, so reading it as an area measure asks for number 3 instead.
	 */
	public void setValue_component(EMeasure_with_unit type, double value, EAmount_of_substance_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 2;
	}
	public void setValue_component(EMeasure_with_unit type, double value, EArea_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 3;
	}
	public void setValue_component(EMeasure_with_unit type, double value, ECelsius_temperature_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 4;
	}
	public void setValue_component(EMeasure_with_unit type, double value, EContext_dependent_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 5;
	}
	public void setValue_component(EMeasure_with_unit type, double value, ECount_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 6;
	}
	/**
	 * Uses set_string instead of set_double_select because number 7 is the text alternative;
	 * getValue_component for EDescriptive_measure reads it back with get_string_select.
	 */
	public void setValue_component(EMeasure_with_unit type, String value, EDescriptive_measure select) 	throws SdaiException
	{
		valueComponent = set_string(value);
		valueComponentSelectNumber = 7;
	}
	public void setValue_component(EMeasure_with_unit type, double value, EElectric_current_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 8;
	}
	public void setValue_component(EMeasure_with_unit type, double value, ELength_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 9;
	}
	public void setValue_component(EMeasure_with_unit type, double value, ELuminous_intensity_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 10;
	}
	public void setValue_component(EMeasure_with_unit type, double value, EMass_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 11;
	}
	public void setValue_component(EMeasure_with_unit type, double value, ENumeric_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 12;
	}
	public void setValue_component(EMeasure_with_unit type, double value, ENon_negative_length_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 13;
	}
	public void setValue_component(EMeasure_with_unit type, double value, EParameter_value select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 14;
	}
	public void setValue_component(EMeasure_with_unit type, double value, EPlane_angle_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 15;
	}
	public void setValue_component(EMeasure_with_unit type, double value, EPositive_length_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 16;
	}
	public void setValue_component(EMeasure_with_unit type, double value, EPositive_plane_angle_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 17;
	}
	public void setValue_component(EMeasure_with_unit type, double value, EPositive_ratio_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 18;
	}
	public void setValue_component(EMeasure_with_unit type, double value, ERatio_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 19;
	}
	public void setValue_component(EMeasure_with_unit type, double value, ESolid_angle_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 20;
	}
	public void setValue_component(EMeasure_with_unit type, double value, EThermodynamic_temperature_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 21;
	}
	public void setValue_component(EMeasure_with_unit type, double value, ETime_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 22;
	}
	public void setValue_component(EMeasure_with_unit type, double value, EVolume_measure select) 	throws SdaiException
	{
		valueComponent = set_double_select(value);
		valueComponentSelectNumber = 23;
	}
	/**
	 * Resets the select number to 0 along with the value, so no typed getter's number, which are 2
	 * to 23, matches afterwards.
	 */
	public void unsetValue_component(EMeasure_with_unit type) 	throws SdaiException
	{
		valueComponent = unset_select(valueComponent);
		valueComponentSelectNumber = 0;
	}

	/**
	 * Static and ignores its argument; the EMeasure_with_unit parameter only tells apart
	 * same-named accessors from different supertypes.
	 */
	public static EAttribute attributeValue_component(EMeasure_with_unit type) 	throws SdaiException
	{
		return valueComponentAttribute;
	}

	static protected final CExplicit_attribute	unitComponentAttribute;
	/**
	 * Holds the unit instance reference; changeReferences swaps it when the referenced instance is
	 * replaced.
	 */
	protected Object	unitComponent;
	public boolean testUnit_component(EMeasure_with_unit type)
			throws SdaiException
	{
		return test_instance(unitComponent);
	}
	public EEntity getUnit_component(EMeasure_with_unit type)
			throws SdaiException
	{
		// get_instance_select yields an Object, which is cast to EEntity for callers.
		return (EEntity)get_instance_select(unitComponent);
	}
	
	

	public void setUnit_component(EMeasure_with_unit type, EEntity value) 	throws SdaiException
	{
		unitComponent = set_instance(unitComponent, value);
	}
	public void unsetUnit_component(EMeasure_with_unit type) 	throws SdaiException
	{
		unitComponent = unset_instance(unitComponent);
	}

	public static EAttribute attributeUnit_component(EMeasure_with_unit type) 	throws SdaiException
	{
		return unitComponentAttribute;
	}

	/**
	 * Static, so the caller supplies the referenced instance mi. It asks mi to collect, within
	 * domain into result, the instances of this definition whose unit attribute points at it, and
	 * returns makeUsedin's count.
	 */
	static public int usedinUnit_component(EMeasure_with_unit type, EEntity mi, ASdaiModel domain, AEntity result)
	throws SdaiException {  return ((CEntity)mi).makeUsedin(definition, unitComponentAttribute, domain, result);  }

	static protected final CExplicit_attribute	nameAttribute;
	/**
	 * Name of the representation item, written and read through set_string, get_string and
	 * unset_string.
	 */
	protected String	name;
	public boolean testName(ERepresentation_item type)
			throws SdaiException
	{
		return test_string(name);
	}
	public String getName(ERepresentation_item type)
			throws SdaiException
	{
		return get_string(name);
	}
	
	
	

	public void setName(ERepresentation_item type, String value) 	throws SdaiException
	{
		name = set_string(value);
	}
	public void unsetName(ERepresentation_item type) 	throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(ERepresentation_item type) 	throws SdaiException
	{
		return nameAttribute;
	}





	/*************/
	/** rules */
	/*************/

	

	

	
	static Class ownClass;

	/**
	 * Builds SIZEOF(using_representations(SELF)) > 0: this instance is wrapped as a Value of its
	 * own definition and passed to FUsing_representations, and the size of the result is compared
	 * with the integer 0. The logical comes back as an int via getLogical.
	 */
	public int rRepresentation_itemWr1(SdaiContext ctx)  throws SdaiException
	{
		//      ERepresentation_item               self;  
		//      ELogical                           result;
		//result := SIZEOF(using_representations(SELF)) > 0 
				return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(ctx,
					Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.greater(ctx,
							Value.alloc(ExpressTypes.INTEGER_TYPE)
								.sizeOf( new FUsing_representations().run(ctx,Value.alloc(definition).set(ctx, this)))
							,
							Value.alloc(ExpressTypes.INTEGER_TYPE)
			          			.set(ctx, 0)
				)).getLogical();
	}

	/**
	 * Reads the unit through the measure_with_unit view of this instance, takes its TYPEOF, and
	 * tests whether the type name, set with the schema name AUTOMOTIVE_DESIGN, is in that set.
	 */
	public int rCelsius_temperature_measure_with_unitWr1(SdaiContext ctx)  throws SdaiException
	{
		// ECelsius_temperature_measure_with_unit               self;  
		// ELogical                                             result;
		// result := 'AUTOMOTIVE_DESIGN.THERMODYNAMIC_TEMPERATURE_UNIT' IN
		//           TYPEOF (SELF\measure_with_unit.unit_component)
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(ctx,
					Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(ctx,
							Value.alloc(ExpressTypes.STRING_TYPE)
								.set(ctx, "*.THERMODYNAMIC_TEMPERATURE_UNIT", "AUTOMOTIVE_DESIGN"),
							Value.alloc(definition).set(ctx, this)
								.groupReference(ctx, CMeasure_with_unit.class)
								.getAttribute(CMeasure_with_unit.attributeUnit_component(null), ctx)
								.typeOfV(ctx)))
					.getLogical();
	}

	/**
	 * Hands this instance, wrapped as a Value of its definition, to FValid_units and returns that
	 * function's logical result.
	 */
	public int rMeasure_with_unitWr1(SdaiContext ctx)  throws SdaiException
	{
		// EMeasure_with_unit                    self;  
		// ELogical                              result;
		// result := valid_units(SELF)
				return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(ctx,  new FValid_units().run(ctx,Value.alloc(definition).set(ctx, this)))
				.getLogical();
	}


	/***************/
	/** initialize */
	/***************/

	static
	{
		// Resolves the class object once, then builds the entity definition and the three
		// attribute handles that every accessor returns.
		Class	cls;

		// ownClass starts null, so the class is loaded by name; a ClassNotFoundException is
		// rethrown as NoClassDefFoundError, since a static initializer cannot throw checked
		// exceptions.
		if ( (cls=ownClass) == null )
		{
			try { cls=Class.forName("quarafen.SAutomotive_design.CCelsius_temperature_measure_with_unit$measure_representation_item"); }
			catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
			ownClass = cls;
		}

		// definition must be set before the attributes, which are looked up on it by index: 0 is
		// the value, 1 the unit, 2 the name.
		definition = (CEntity_definition)initEntityDefinition(cls, SAutomotive_design.ss);
		valueComponentAttribute = (CExplicit_attribute)initExplicitAttribute(definition, 0);
		unitComponentAttribute = (CExplicit_attribute)initExplicitAttribute(definition, 1);
		nameAttribute = (CExplicit_attribute)initExplicitAttribute(definition, 2);

	}

	/**
	 * A null argument clears all three attributes, with name set straight to null. Otherwise the
	 * value, its select number and the unit come from slot 2 at positions 0 and 1, and the name
	 * from slot 3 at position 0.
	 */
	protected void setAll(ComplexEntityValue complex_entity) throws SdaiException {
		if(complex_entity == null) {
			valueComponent = unset_select(valueComponent);
			valueComponentSelectNumber = 0;
			unitComponent = unset_instance(unitComponent);
			name = null;

		}
		else {
			valueComponent = complex_entity.entityValues[2].getMixed(0, valueComponentAttribute, this);
			// Taken from the same slot as the value just read, so the stored object and its
			// alternative number stay paired.
			valueComponentSelectNumber = complex_entity.entityValues[2].getSelectNumber();
			unitComponent = complex_entity.entityValues[2].getInstance(1, this, unitComponentAttribute);
			name = complex_entity.entityValues[3].getString(0);
		}
	}

	/**
	 * Writes the same slots and positions that setAll reads, so a change to one layout must be
	 * made in the other.
	 */
	protected void getAll(ComplexEntityValue complex_entity) throws SdaiException {
		complex_entity.entityValues[2].setMixed(0, valueComponent, valueComponentAttribute, valueComponentSelectNumber);
		complex_entity.entityValues[2].setInstance(1, unitComponent);
		complex_entity.entityValues[3].setString(0, name);

	}


}
