/*
 * Represents a revolute pair range whose lower and upper rotation limits are each a select: either
 * a plane angle measure held as a double or an unlimited-range enumeration. Each limit is kept as
 * an Object value plus an int tag. The setters fix the tag at 2 for the double case and 3 for the
 * enumeration case, unset resets it to 0, and the getters pass the tag they expect. setAll and
 * getAll move both limits through entityValues[0] and the inherited pair reference through
 * entityValues[1], and rRevolute_pair_rangeWr1 checks the rule linking the two limits.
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
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CRevolute_pair_range extends CSimple_pair_range implements ERevolute_pair_range {
    public static final CEntity_definition definition;

    protected static final CExplicit_attribute lowerLimitAttribute;
    protected Object lowerLimitValue;
    /**
     * Select tag for lowerLimitValue: 0 after unset, 2 after a double was set, 3 after an
     * enumeration was set. It is written together with the value so the getters read the right
     * form.
     */
    protected int lowerLimitSelect;

    protected static final CExplicit_attribute upperLimitAttribute;
    protected Object upperLimitValue;
    protected int upperLimitSelect;

    static {
        Class classType;
        // Loads this class by name only while classCache is still null, then stores it so later
        // reads reuse it; a missing class becomes NoClassDefFoundError.
        if ((classType = CRevolute_pair_range.classCache) == null) {
            try {
                CRevolute_pair_range.classCache = (classType = Class.forName("quarafen.SAutomotive_design.CRevolute_pair_range"));
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }
        definition = CEntity.initEntityDefinition(classType, SAutomotive_design.ss);

        // Indexes 1 and 2 pick the attribute positions in the definition, so lower is bound first
        // and upper second; swapping them would cross the two limits.
        lowerLimitAttribute = initExplicitAttribute(definition, 1);
        upperLimitAttribute = initExplicitAttribute(definition, 2);
    }

    public EEntity_definition getInstanceType()  {
        return definition;
    }

    protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
        super.changeReferences(from, to);
    }

    public static int usedinApplies_to_pair(ESimple_pair_range type, EKinematic_pair source, ASdaiModel ofModel, AEntity fromEntity) throws SdaiException {
        // Delegates to the source pair's makeUsedin with this entity type and the inherited
        // applies-to-pair attribute, passing ofModel and fromEntity through; the type argument is
        // not read.
        return ((CEntity) source).makeUsedin(definition, CSimple_pair_range.appliesToPairAttribute, ofModel, fromEntity);
    }

    public int testLower_limit_actual_rotation(ERevolute_pair_range type) throws SdaiException {
        // The int comes from test_select over the stored value and tag, so it reflects whichever
        // setter or unset ran last.
        return test_select(lowerLimitValue, lowerLimitSelect);
    }

    public double getLower_limit_actual_rotation(ERevolute_pair_range type, EPlane_angle_measure dummy) throws SdaiException {
        // Passes 2 as the tag expected for the plane angle case; the dummy parameter is never read
        // and only chooses this overload over the enumeration getter.
        return get_double_select(lowerLimitValue, lowerLimitSelect, 2);
    }

    public int getLower_limit_actual_rotation(ERevolute_pair_range type, EUnlimited_range dummy) throws SdaiException {
        return get_enumeration_select(lowerLimitValue, lowerLimitSelect, 3);
    }

    public void setLower_limit_actual_rotation(ERevolute_pair_range type, double value, EPlane_angle_measure dummy) throws SdaiException {
        lowerLimitValue = set_double_select(value);
        // The tag is written right after the value so the pair describes the double just stored.
        lowerLimitSelect = 2;
    }

    public void setLower_limit_actual_rotation(ERevolute_pair_range type, int value, EUnlimited_range dummy) throws SdaiException {
        // Unlike the double setter, the enumeration setter also receives the attribute; the tag
        // becomes 3 to match.
        lowerLimitValue = set_enumeration_select(value, lowerLimitAttribute);
        lowerLimitSelect = 3;
    }

    public void unsetLower_limit_actual_rotation(ERevolute_pair_range type) throws SdaiException {
        lowerLimitValue = unset_select(lowerLimitValue);
        lowerLimitSelect = 0;
    }

    public static EAttribute attributeLower_limit_actual_rotation(ERevolute_pair_range type) throws SdaiException {
        return lowerLimitAttribute;
    }


    public int testUpper_limit_actual_rotation(ERevolute_pair_range type) throws SdaiException {
        // The upper limit mirrors the lower one, with the same helpers and tags 2 and 3 applied to
        // the upperLimit fields.
        return test_select(upperLimitValue, upperLimitSelect);
    }

    public double getUpper_limit_actual_rotation(ERevolute_pair_range type, EPlane_angle_measure dummy) throws SdaiException {
        return get_double_select(upperLimitValue, upperLimitSelect, 2);
    }

    public int getUpper_limit_actual_rotation(ERevolute_pair_range type, EUnlimited_range dummy) throws SdaiException {
        return get_enumeration_select(upperLimitValue, upperLimitSelect, 3);
    }

    public void setUpper_limit_actual_rotation(ERevolute_pair_range type, double value, EPlane_angle_measure dummy) throws SdaiException {
        upperLimitValue = set_double_select(value);
        upperLimitSelect = 2;
    }

    public void setUpper_limit_actual_rotation(ERevolute_pair_range type, int value, EUnlimited_range dummy) throws SdaiException {
        upperLimitValue = set_enumeration_select(value, upperLimitAttribute);
        upperLimitSelect = 3;
    }

    public void unsetUpper_limit_actual_rotation(ERevolute_pair_range type) throws SdaiException {
        upperLimitValue = unset_select(upperLimitValue);
        upperLimitSelect = 0;
    }

    public static EAttribute attributeUpper_limit_actual_rotation(ERevolute_pair_range type) throws SdaiException {
        return upperLimitAttribute;
    }

    protected void setAll(ComplexEntityValue complexValues) throws SdaiException {
        if (complexValues == null) {
            // A null argument clears both limits, sets their tags to 0 and drops the inherited
            // appliesToPair reference.
            lowerLimitValue = unset_select(lowerLimitValue);
            lowerLimitSelect = 0;

            upperLimitValue = unset_select(upperLimitValue);
            upperLimitSelect = 0;

            appliesToPair = unset_instance(appliesToPair);
        } else {
            lowerLimitValue = complexValues.entityValues[0].getMixed(0, lowerLimitAttribute, this);
            // getSelectNumber takes no position, so it is read right after the getMixed call for
            // position 0 to pick up that limit's tag. The same pattern repeats for position 1.
            lowerLimitSelect = complexValues.entityValues[0].getSelectNumber();

            upperLimitValue = complexValues.entityValues[0].getMixed(1, upperLimitAttribute, this);
            upperLimitSelect = complexValues.entityValues[0].getSelectNumber();

            appliesToPair = complexValues.entityValues[1].getInstance(0, this, CSimple_pair_range.appliesToPairAttribute);
        }
    }

    protected void getAll(ComplexEntityValue complexValues) throws SdaiException {
        // Writes back to the same positions setAll reads, carrying each tag so the select case
        // survives the round trip.
        complexValues.entityValues[0].setMixed(0, lowerLimitValue, lowerLimitAttribute, lowerLimitSelect);
        complexValues.entityValues[0].setMixed(1, upperLimitValue, upperLimitAttribute, upperLimitSelect);

        complexValues.entityValues[1].setInstance(0, appliesToPair);
    }

    /**
     * Evaluates (lower is UNLIMITED_RANGE or upper is UNLIMITED_RANGE) XOR (lower < upper) and
     * returns the logical as an int. With lower 10.0 and upper 90.0, the OR is false and the
     * comparison is true, so the rule holds. With lower 90.0 and upper 10.0, both sides are false
     * and it fails.
     */
    public int rRevolute_pair_rangeWr1(SdaiContext context) throws SdaiException {
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                                                "*.UNLIMITED_RANGE", "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(SAutomotive_design._st_rotational_range_measure).set(context,
                                                get(lowerLimitAttribute)).typeOfV(context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                                                "*.UNLIMITED_RANGE", "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(SAutomotive_design._st_rotational_range_measure).set(context,
                                                get(upperLimitAttribute)).typeOfV(context))),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).less(context,
                                Value.alloc(SAutomotive_design._st_rotational_range_measure).set(context,
                                        get(lowerLimitAttribute)),
                                Value.alloc(SAutomotive_design._st_rotational_range_measure).set(context,
                                        get(upperLimitAttribute)))
                )).getLogical();
    }


    /**
     * Declared without an initializer, so the Class stored by the static block is not overwritten
     * when this declaration is reached.
     */
    static Class classCache;
}
