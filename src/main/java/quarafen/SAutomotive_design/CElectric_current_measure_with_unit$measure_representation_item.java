/*
 * Implements one instance that is both an electric-current measure with unit and a measure
 * representation item, holding three explicit attributes: a select-typed value with a number
 * naming its current alternative, a unit instance reference and a name string. A static
 * initializer resolves the class, builds its entity definition from the schema and binds one
 * attribute descriptor per field by position. The typed getters and setters keep the value and its
 * select number in step, and a getter passes the number it expects for its type. setAll and getAll
 * copy the fields to and from slots 2 and 3 of a ComplexEntityValue. Three WHERE-rule methods
 * evaluate the entity's constraints through the Value expression API.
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

public class CElectric_current_measure_with_unit$measure_representation_item extends CEntity implements EElectric_current_measure_with_unit, EMeasure_representation_item
{
/**
 * Current value of the select attribute; on its own it cannot tell which measure alternative it
 * holds, so it is always read together with valueComponentSelectNumber.
 */
protected Object valueComponent;
/**
 * Alternative tag for valueComponent: unset paths store 0, and the setters store 2 to 23, one
 * number per measure type, for example 8 for an electric current measure and 7 for the descriptive
 * string.
 */
protected int valueComponentSelectNumber;
/**
 * Descriptor for the value attribute, bound at position 0 of the definition in the static
 * initializer.
 */
protected static final CExplicit_attribute valueComponentAttribute;
protected Object unitComponent;
protected static final CExplicit_attribute unitComponentAttribute;
/**
 * Name from the representation item part; when setAll gets null it sets this field straight to
 * null rather than calling unset_string.
 */
protected String itemName;
protected static final CExplicit_attribute itemNameAttribute;
/**
 * Lazily filled cache for the CMeasure_with_unit class object, used by the unit-type WHERE rule.
 */
static Class class$quarafen$SAutomotive_design$CMeasure_with_unit;
    public static final CEntity_definition definition;
    static Class class$quarafen$SAutomotive_design$CElectric_current_measure_with_unit$measure_representation_item;
     static {
       // Resolves this class's Class object once and caches it in the static field, so that later
       // lookups skip Class.forName.
       Class entityClass;
        if (class$quarafen$SAutomotive_design$CElectric_current_measure_with_unit$measure_representation_item != null)
            entityClass = class$quarafen$SAutomotive_design$CElectric_current_measure_with_unit$measure_representation_item;
        else {
            try {
                entityClass = Class.forName("quarafen.SAutomotive_design.CElectric_current_measure_with_unit$measure_representation_item");
            }
            catch (ClassNotFoundException e) {
                // A missing class becomes an unchecked NoClassDefFoundError, which makes the
                // static initialization of this class fail.
                throw new NoClassDefFoundError(e.getMessage());
            }
            class$quarafen$SAutomotive_design$CElectric_current_measure_with_unit$measure_representation_item = entityClass;
        }
        // The definition has to exist before the three attribute descriptors are bound, because
        // each one is looked up from it by position.
        definition = initEntityDefinition(entityClass, SAutomotive_design.ss);
        // Positions 0, 1 and 2 follow the attribute order of the definition: value, unit and then
        // name.
        valueComponentAttribute = initExplicitAttribute(definition, 0);
        unitComponentAttribute = initExplicitAttribute(definition, 1);
        itemNameAttribute = initExplicitAttribute(definition, 2);
    }
    
    public EEntity_definition getInstanceType() {
        return definition;
    }

    /**
     * Only the unit attribute holds an entity reference, so it is the only field redirected; the
     * test uses reference identity, and the value and name are left as they are.
     */
    protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
        if(unitComponent == oldEntity) {
            unitComponent = newEntity;
        }
    }

    /**
     * Returns the int result of test_select for the stored value and its tag, unlike
     * testUnit_component and testName, which return booleans.
     */
    public int testValue_component(EMeasure_with_unit type) throws SdaiException {
        return test_select(valueComponent, valueComponentSelectNumber);
    }

    /**
     * The static type of the entity argument picks the overload, and each overload passes a fixed
     * expected select number, here 2 and up to 23 for volume; for example, calling with an
     * EElectric_current_measure reference reads the value with number 8.
     */
    public double getValue_component(EMeasure_with_unit type, EAmount_of_substance_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 2);
    }

    public double getValue_component(EMeasure_with_unit type, EArea_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 3);
    }

    public double getValue_component(EMeasure_with_unit type, ECelsius_temperature_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 4);
    }

    public double getValue_component(EMeasure_with_unit type, EContext_dependent_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 5);
    }

    public double getValue_component(EMeasure_with_unit type, ECount_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 6);
    }

    /**
     * Descriptive measure is the only string alternative, so this overload returns a String read
     * through get_string_select with number 7.
     */
    public String getValue_component(EMeasure_with_unit type, EDescriptive_measure entity) throws SdaiException {
        return get_string_select(valueComponent, valueComponentSelectNumber, 7);
    }

    public double getValue_component(EMeasure_with_unit type, EElectric_current_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 8);
    }

    public double getValue_component(EMeasure_with_unit type, ELength_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 9);
    }

    public double getValue_component(EMeasure_with_unit type, ELuminous_intensity_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 10);
    }

    public double getValue_component(EMeasure_with_unit type, EMass_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 11);
    }

    public double getValue_component(EMeasure_with_unit type, ENumeric_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 12);
    }

    public double getValue_component(EMeasure_with_unit type, ENon_negative_length_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 13);
    }

    public double getValue_component(EMeasure_with_unit type, EParameter_value entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 14);
    }

    public double getValue_component(EMeasure_with_unit type, EPlane_angle_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 15);
    }

    public double getValue_component(EMeasure_with_unit type, EPositive_length_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 16);
    }

    public double getValue_component(EMeasure_with_unit type, EPositive_plane_angle_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 17);
    }

    public double getValue_component(EMeasure_with_unit type, EPositive_ratio_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 18);
    }

    public double getValue_component(EMeasure_with_unit type, ERatio_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 19);
    }

    public double getValue_component(EMeasure_with_unit type, ESolid_angle_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 20);
    }

    public double getValue_component(EMeasure_with_unit type, EThermodynamic_temperature_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 21);
    }

    public double getValue_component(EMeasure_with_unit type, ETime_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 22);
    }

    public double getValue_component(EMeasure_with_unit type, EVolume_measure entity) throws SdaiException {
        return get_double_select(valueComponent, valueComponentSelectNumber, 23);
    }

    /**
     * Each setter converts the value and then records its select number; both fields must change
     * together, because the getters read the value through that number.
     */
    public void setValue_component(EMeasure_with_unit type, double value, EAmount_of_substance_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 2;
    }

    public void setValue_component(EMeasure_with_unit type, double value, EArea_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 3;
    }

    public void setValue_component(EMeasure_with_unit type, double value, ECelsius_temperature_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 4;
    }

    public void setValue_component(EMeasure_with_unit type, double value, EContext_dependent_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 5;
    }

    public void setValue_component(EMeasure_with_unit type, double value, ECount_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 6;
    }

    /**
     * The string alternative is stored through set_string rather than set_double_select, and its
     * tag is 7.
     */
    public void setValue_component(EMeasure_with_unit type, String value, EDescriptive_measure entity) throws SdaiException {
        valueComponent = set_string(value);
        valueComponentSelectNumber = 7;
    }

    public void setValue_component(EMeasure_with_unit type, double value, EElectric_current_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 8;
    }

    public void setValue_component(EMeasure_with_unit type, double value, ELength_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 9;
    }

    public void setValue_component(EMeasure_with_unit type, double value, ELuminous_intensity_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 10;
    }

    public void setValue_component(EMeasure_with_unit type, double value, EMass_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 11;
    }

    public void setValue_component(EMeasure_with_unit type, double value, ENumeric_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 12;
    }

    public void setValue_component(EMeasure_with_unit type, double value, ENon_negative_length_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 13;
    }

    public void setValue_component(EMeasure_with_unit type, double value, EParameter_value entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 14;
    }

    public void setValue_component(EMeasure_with_unit type, double value, EPlane_angle_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 15;
    }

    public void setValue_component(EMeasure_with_unit type, double value, EPositive_length_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 16;
    }

    public void setValue_component(EMeasure_with_unit type, double value, EPositive_plane_angle_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 17;
    }

    public void setValue_component(EMeasure_with_unit type, double value, EPositive_ratio_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 18;
    }

    public void setValue_component(EMeasure_with_unit type, double value, ERatio_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 19;
    }

    public void setValue_component(EMeasure_with_unit type, double value, ESolid_angle_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 20;
    }

    public void setValue_component(EMeasure_with_unit type, double value, EThermodynamic_temperature_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 21;
    }

    public void setValue_component(EMeasure_with_unit type, double value, ETime_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 22;
    }

    public void setValue_component(EMeasure_with_unit type, double value, EVolume_measure entity) throws SdaiException {
        valueComponent = set_double_select(value);
        valueComponentSelectNumber = 23;
    }

    /**
     * Clearing the value also resets the tag to 0, so no typed getter is matched by a stale
     * number.
     */
    public void unsetValue_component(EMeasure_with_unit type) throws SdaiException {
        valueComponent = unset_select(valueComponent);
        valueComponentSelectNumber = 0;
    }

    /**
     * Static accessor for the value descriptor; the parameter only selects this overload.
     */
    public static EAttribute attributeValue_component(EMeasure_with_unit ea) throws SdaiException {
        return valueComponentAttribute;
    }

    /**
     * Delegates to makeUsedin on the given entity with this class's definition and the unit
     * descriptor, and returns its int result; the entity must be a CEntity or the cast throws
     * ClassCastException.
     */
    public static int usedinUnit_component(EMeasure_with_unit type, EEntity entity, ASdaiModel model, AEntity entities) throws SdaiException {
        return ((CEntity)entity).makeUsedin(definition, unitComponentAttribute, model, entities);
    }

    public boolean testUnit_component(EMeasure_with_unit type) throws SdaiException {
        return test_instance(unitComponent);
    }

    /**
     * Reads the reference through get_instance_select, while the test uses test_instance on the
     * same field.
     */
    public EEntity getUnit_component(EMeasure_with_unit type) throws SdaiException {
        return get_instance_select(unitComponent);
    }

    /**
     * set_instance receives the old reference as well as the new one, and its result replaces the
     * field.
     */
    public void setUnit_component(EMeasure_with_unit type, EEntity value) throws SdaiException {
        unitComponent = set_instance(unitComponent, value);
    }

    public void unsetUnit_component(EMeasure_with_unit type) throws SdaiException {
        unitComponent = unset_instance(unitComponent);
    }

    public static EAttribute attributeUnit_component(EMeasure_with_unit ea) throws SdaiException {
        return unitComponentAttribute;
    }

    public boolean testName(ERepresentation_item type) throws SdaiException {
        return test_string(itemName);
    }

    /**
     * Reads the name of the representation item part through get_string.
     */
    public String getName(ERepresentation_item type) throws SdaiException {
        return get_string(itemName);
    }

    public void setName(ERepresentation_item type, String value) throws SdaiException {
        itemName = set_string(value);
    }

    public void unsetName(ERepresentation_item type) throws SdaiException {
        itemName = unset_string();
    }

    public static EAttribute attributeName(ERepresentation_item ea) throws SdaiException {
        return itemNameAttribute;
    }

    /**
     * A null argument resets all three fields; otherwise value and unit come from positions 0 and
     * 1 of slot 2 and the name from position 0 of slot 3, which must match the layout getAll
     * writes.
     */
    protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
        if(entityValues == null) {
            valueComponent = unset_select(valueComponent);
            valueComponentSelectNumber = 0;
            unitComponent = unset_instance(unitComponent);
            itemName = null;
        } else {
            valueComponent = entityValues.entityValues[2].getMixed(0, valueComponentAttribute, this);
            // The tag is read from the same slot right after getMixed, so the value and its
            // alternative stay paired.
            valueComponentSelectNumber = entityValues.entityValues[2].getSelectNumber();
            unitComponent = entityValues.entityValues[2].getInstance(1, this, unitComponentAttribute);
            itemName = entityValues.entityValues[3].getString(0);
        }
    }

    /**
     * Mirrors setAll: passing the select number to setMixed keeps the value's alternative when the
     * entity is written back.
     */
    protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
        entityValues.entityValues[2].setMixed(0, valueComponent, valueComponentAttribute, valueComponentSelectNumber);
        entityValues.entityValues[2].setInstance(1, unitComponent);
        entityValues.entityValues[3].setString(0, itemName);
    }

    // WHERE rule: the item must be used in at least one representation
    public int rRepresentation_itemWr1(SdaiContext context) throws SdaiException {
        // Builds SELF as a typed Value, passes it to FUsing_representations, takes SIZEOF of the
        // result and compares it greater than integer 0; the LOGICAL outcome is returned as an int
        // through getLogical.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(new FUsing_representations().run(context, Value.alloc(definition).set(context, this))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * Passes SELF to FValid_units and returns that function's result converted to a LOGICAL int.
     */
    public int rMeasure_with_unitWr1(SdaiContext context) throws SdaiException {
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, new FValid_units().run(context, Value.alloc(definition).set(context, this))).getLogical();
    }

    // WHERE rule: the unit component must be an ELECTRIC_CURRENT_UNIT
    public int rElectric_current_measure_with_unitWr1(SdaiContext context) throws SdaiException {
        // result holds the final LOGICAL, and inResult is the working value for the IN test built
        // on the last line.
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value inResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        // The type name string is set together with the schema name "AUTOMOTIVE_DESIGN", which is
        // how it is later matched against the TYPEOF set.
        Value unitTypeName = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ELECTRIC_CURRENT_UNIT","AUTOMOTIVE_DESIGN");
        Value self = Value.alloc(definition).set(context, this);
        // The CMeasure_with_unit class object is resolved and cached in the same way as in the
        // static initializer.
        Class measureClass;
        if (class$quarafen$SAutomotive_design$CMeasure_with_unit != null)
            measureClass = class$quarafen$SAutomotive_design$CMeasure_with_unit;
        else {
            try {
                measureClass = Class.forName("quarafen.SAutomotive_design.CMeasure_with_unit");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            class$quarafen$SAutomotive_design$CMeasure_with_unit = measureClass;
        }
        // groupReference views SELF as its measure_with_unit part, reads that part's unit
        // attribute through CMeasure_with_unit's descriptor (the null argument only picks the
        // overload), takes TYPEOF of it, and tests whether the type name is IN that set.
        return result.set(context, inResult.IN(context, unitTypeName, self.groupReference(context, measureClass).getAttribute(CMeasure_with_unit.attributeUnit_component(null), context).typeOfV(context))).getLogical();
    }


}
