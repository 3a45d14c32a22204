/*
 * Represents an entity instance whose value_component holds one measurement drawn from a select of
 * many measure types, plus an inherited name. The value lives in valueComponent as an Object, and
 * valueComponentSelect records which select branch it came from, with 0 meaning unset. Each typed
 * getter and setter pair hard-codes one branch number from 2 to 23. setAll and getAll copy name
 * through slot 0 and the value with its branch number through slot 1 of a ComplexEntityValue. A
 * single validation rule runs a function that lists the representations using this item and checks
 * how many survive a context filter.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CValue_representation_item extends CRepresentation_item implements EValue_representation_item {

	/**
	 * Registering the class with the schema object here makes this definition the one returned by
	 * getInstanceType and used by the attribute initializer below.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CValue_representation_item.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()  {
		return definition;
	}

	/**
	 * Only the parent's references are rewritten here; valueComponent is not examined.
	 */
	protected void changeReferences(InverseEntity done, InverseEntity resolved) 
			throws SdaiException {
		super.changeReferences(done, resolved);
	}

	/**
	 * The result depends on both the stored value and its branch number, so every setter and the
	 * unset must keep the two fields in step.
	 */
	public int testValue_component(EValue_representation_item type) throws SdaiException
        { return test_select(valueComponent, valueComponentSelect); }

	/**
	 * The type$ argument is never read; its static type only picks the overload, and the matching
	 * branch number is passed to get_double_select. For example, calling with an ELength_measure
	 * argument passes 9, the number that the length setter stores.
	 */
	public double getValue_component(EValue_representation_item type, EAmount_of_substance_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 2); }

	public double getValue_component(EValue_representation_item type, EArea_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 3); }

	public double getValue_component(EValue_representation_item type, ECelsius_temperature_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 4); }

	public double getValue_component(EValue_representation_item type, EContext_dependent_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 5); }

	public double getValue_component(EValue_representation_item type, ECount_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 6); }

	/**
	 * Descriptive measure is the one string branch, read with get_string_select under number 7;
	 * every other branch is read as a double.
	 */
	public String getValue_component(EValue_representation_item type, EDescriptive_measure type$) throws SdaiException
        { return get_string_select(valueComponent, valueComponentSelect, 7); }

	public double getValue_component(EValue_representation_item type, EElectric_current_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 8); }

	public double getValue_component(EValue_representation_item type, ELength_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 9); }

	public double getValue_component(EValue_representation_item type, ELuminous_intensity_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 10); }

	public double getValue_component(EValue_representation_item type, EMass_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 11); }

	public double getValue_component(EValue_representation_item type, ENumeric_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 12); }

	public double getValue_component(EValue_representation_item type, ENon_negative_length_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 13); }

	public double getValue_component(EValue_representation_item type, EParameter_value type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 14); }

	public double getValue_component(EValue_representation_item type, EPlane_angle_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 15); }

	public double getValue_component(EValue_representation_item type, EPositive_length_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 16); }

	public double getValue_component(EValue_representation_item type, EPositive_plane_angle_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 17); }

	public double getValue_component(EValue_representation_item type, EPositive_ratio_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 18); }

	public double getValue_component(EValue_representation_item type, ERatio_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 19); }

	public double getValue_component(EValue_representation_item type, ESolid_angle_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 20); }

	public double getValue_component(EValue_representation_item type, EThermodynamic_temperature_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 21); }

	public double getValue_component(EValue_representation_item type, ETime_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 22); }

	public double getValue_component(EValue_representation_item type, EVolume_measure type$) throws SdaiException
        { return get_double_select(valueComponent, valueComponentSelect, 23); }

	/**
	 * Each setter writes the value and its branch number together. A value of 12.5 stored through
	 * the length overload therefore carries branch 9 and is later read back by the getter that
	 * passes 9.
	 */
	public void setValue_component(EValue_representation_item type, double s0, EAmount_of_substance_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 2; }

	public void setValue_component(EValue_representation_item type, double s0, EArea_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 3; }

	public void setValue_component(EValue_representation_item type, double s0, ECelsius_temperature_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 4; }

	public void setValue_component(EValue_representation_item type, double s0, EContext_dependent_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 5; }

	public void setValue_component(EValue_representation_item type, double s0, ECount_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 6; }

	/**
	 * The string branch is stored with set_string rather than set_double_select.
	 */
	public void setValue_component(EValue_representation_item type, String s0, EDescriptive_measure type$) throws SdaiException
        { valueComponent = set_string(s0); valueComponentSelect = 7; }

	public void setValue_component(EValue_representation_item type, double s0, EElectric_current_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 8; }

	public void setValue_component(EValue_representation_item type, double s0, ELength_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 9; }

	public void setValue_component(EValue_representation_item type, double s0, ELuminous_intensity_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 10; }

	public void setValue_component(EValue_representation_item type, double s0, EMass_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 11; }

	public void setValue_component(EValue_representation_item type, double s0, ENumeric_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 12; }

	public void setValue_component(EValue_representation_item type, double s0, ENon_negative_length_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 13; }

	public void setValue_component(EValue_representation_item type, double s0, EParameter_value type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 14; }

	public void setValue_component(EValue_representation_item type, double s0, EPlane_angle_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 15; }

	public void setValue_component(EValue_representation_item type, double s0, EPositive_length_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 16; }

	public void setValue_component(EValue_representation_item type, double s0, EPositive_plane_angle_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 17; }

	public void setValue_component(EValue_representation_item type, double s0, EPositive_ratio_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 18; }

	public void setValue_component(EValue_representation_item type, double s0, ERatio_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 19; }

	public void setValue_component(EValue_representation_item type, double s0, ESolid_angle_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 20; }

	public void setValue_component(EValue_representation_item type, double s0, EThermodynamic_temperature_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 21; }

	public void setValue_component(EValue_representation_item type, double s0, ETime_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 22; }

	public void setValue_component(EValue_representation_item type, double s0, EVolume_measure type$) throws SdaiException
        { valueComponent = set_double_select(s0); valueComponentSelect = 23; }

	/**
	 * Resets the branch number to 0 along with the value, the same state a new instance starts in.
	 */
	public void unsetValue_component(EValue_representation_item type) throws SdaiException { valueComponent = unset_select(valueComponent); valueComponentSelect = 0; }                                                                              /*('specifies a measurement')*/
	protected Object valueComponent;
	/**
	 * Branch number of the stored value; 0 means no branch is set, and 2 to 23 match the typed
	 * accessors above.
	 */
	protected int valueComponentSelect = 0;

	                                                                              /*('specifies a measurement')*/
	protected final static CExplicit_attribute valueComponentAttribute;
	static {valueComponentAttribute = CEntity.initExplicitAttribute(definition, 1);}
	/**
	 * Returns the descriptor registered at explicit-attribute index 1 in the preceding static
	 * block; static initialization order guarantees that definition exists first.
	 */
	public static EAttribute attributeValue_component(EValue_representation_item type) throws SdaiException { return valueComponentAttribute; }

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		// A null value clears both name and value_component, leaving the branch number at 0.
		if (cev == null) {
			name = null;
			valueComponent = unset_select(valueComponent); valueComponentSelect = 0;
		} else {
			name = cev.entityValues[0].getString(0);
			// getMixed returns the raw value and getSelectNumber returns its branch, so both reads
			// must come from the same slot to stay consistent.
			valueComponent = cev.entityValues[1].getMixed(0, valueComponentAttribute, this);
			valueComponentSelect = cev.entityValues[1].getSelectNumber();
		}
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setString(0, name);
		// Writes the branch number with the value so a later setAll can restore both.
		cev.entityValues[1].setMixed(0, valueComponent, valueComponentAttribute, valueComponentSelect);
	}

	/**
	 * Evaluates a rule that holds when no using representation remains after filtering by context
	 * type, and returns the EXPRESS comparison as a LOGICAL integer.
	 */
	public int rValue_representation_itemWr1(SdaiContext sc) throws SdaiException {
		// Passes this instance, wrapped in a Value of this entity's definition, to
		// FUsing_representations, which yields the aggregate to scan.
		Value representations = new FUsing_representations().run(sc, Value.alloc(definition).set(sc, this));
		// Creates an empty aggregate shaped like the result so that the kept members match its
		// declared type.
		Value filtered = Value.alloc(representations).create();
		// When the result's Java type code is 11, the scan is skipped and filtered is unset
		// instead.
		if (representations.getActualJavaType() != 11) {
			// keep the representations whose context is not a global unit assigned context
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				// Members are indexed from 1 through getMemberCount, as in EXPRESS aggregates.
				Value representation = representations.getByIndex(i);
				// The test takes TYPEOF of each representation's context_of_items, checks
				// membership of a schema-qualified type name, negates it and compares the LOGICAL
				// code with 2.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc,
							Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.GLOBAL_UNIT_ASSIGNED_CONTEXT", "AUTOMOTIVE_DESIGN"),
							representation.getAttribute("context_of_items", sc).typeOfV(sc))).getLogical() == 2) {
					filtered.addMember(sc, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					// For an array-typed result, a member that fails the test is still added but
					// as an unset value, so positions in filtered line up with those in
					// representations.
					representation.unset();
					filtered.addMember(sc, representation);
				}
			}
		} else {
			filtered.unset();
		}
		// SIZEOF of filtered is compared with 0, so two kept representations give a size of 2 and
		// the equality with 0 fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sc,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sc, filtered),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))).getLogical();
	}

}
