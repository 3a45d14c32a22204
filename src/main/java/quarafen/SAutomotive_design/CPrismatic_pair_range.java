/*
 * Stores the two translation limits of a prismatic pair range, each a select that holds either a
 * double length measure or an enumeration value, plus a select number recording which branch is
 * filled. Setters write a value and its select number together, getters hand the select number to
 * the shared select helpers along with the branch they expect, and unset clears both. setAll and
 * getAll move the two limits and the inherited appliesToPair reference to and from a
 * ComplexEntityValue. The static initializer builds the entity definition before the attribute
 * descriptors that are looked up from it.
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

public class CPrismatic_pair_range extends CSimple_pair_range implements EPrismatic_pair_range {
    protected static final CExplicit_attribute lowerLimitActualTranslationAttribute;
    protected static final CExplicit_attribute upperLimitActualTranslationAttribute;
    protected Object lowerLimitActualTranslationValue;
    /**
     * Branch marker for the lower limit: the double setter stores 2, the enumeration setter stores
     * 3, and unset stores 0. The getters pass it on together with the number they expect.
     */
    protected int lowerLimitSelectNumber;
    protected Object upperLimitActualTranslationValue;
    /**
     * Branch marker for the upper limit, using the same 2, 3 and 0 as the lower limit but kept
     * separately, so the two limits can hold different branches.
     */
    protected int upperLimitSelectNumber;
    public static final CEntity_definition definition;
    static Class class$quarafen$SAutomotive_design$CPrismatic_pair_range;
    
    public EEntity_definition getInstanceType() {
        return definition;
    }
    
    protected void changeReferences(InverseEntity origin, InverseEntity replacer)
            throws SdaiException {
        super.changeReferences(origin, replacer);
    }
    
    /**
     * Delegates to owner's makeUsedin, keyed on this entity's definition and the inherited
     * appliesToPair attribute, and passes its int result through. The type argument only picks
     * this overload and is never read.
     */
    public static int usedinApplies_to_pair(ESimple_pair_range type,
            EKinematic_pair owner, ASdaiModel domain, AEntity results)
            throws SdaiException {
        return ((CEntity) owner).makeUsedin(definition, appliesToPairAttribute, domain, results);
    }
    
    public int testLower_limit_actual_translation(EPrismatic_pair_range type)
            throws SdaiException {
        // test_select receives both the stored value and its select number, so the answer depends
        // on which branch was last set, not only on the value.
        return test_select(lowerLimitActualTranslationValue, lowerLimitSelectNumber);
    }
    
    /**
     * The dummy parameter only selects the length-measure overload. The expected select number 2
     * matches what the double setter stores.
     */
    public double getLower_limit_actual_translation(EPrismatic_pair_range type,
            ELength_measure dummy)
            throws SdaiException {
        return get_double_select(lowerLimitActualTranslationValue, lowerLimitSelectNumber, 2);
    }
    
    /**
     * Enumeration overload: it expects select number 3, the number stored by the int setter below.
     */
    public int getLower_limit_actual_translation(EPrismatic_pair_range type,
            EUnlimited_range dummy)
            throws SdaiException {
        return get_enumeration_select(lowerLimitActualTranslationValue, lowerLimitSelectNumber, 3);
    }
    
    public void setLower_limit_actual_translation(EPrismatic_pair_range type, double value,
            ELength_measure dummy)
            throws SdaiException {
        lowerLimitActualTranslationValue = set_double_select(value);
        // The value and its select number are always updated as a pair. Changing only one would
        // leave the getters checking a branch that no longer matches the stored value.
        lowerLimitSelectNumber = 2;
    }
    
    public void setLower_limit_actual_translation(EPrismatic_pair_range type, int value,
            EUnlimited_range dummy)
            throws SdaiException {
        // Unlike the double branch, the enumeration conversion is also given this attribute's
        // descriptor.
        lowerLimitActualTranslationValue = set_enumeration_select(value, lowerLimitActualTranslationAttribute);
        lowerLimitSelectNumber = 3;
    }
    
    public void unsetLower_limit_actual_translation(EPrismatic_pair_range type)
            throws SdaiException {
        // unset_select receives the current value, and the marker is reset to 0 so that neither
        // typed getter matches afterwards.
        lowerLimitActualTranslationValue = unset_select(lowerLimitActualTranslationValue);
        lowerLimitSelectNumber = 0;
    }
    
    public static EAttribute attributeLower_limit_actual_translation(EPrismatic_pair_range type)
            throws SdaiException {
        return lowerLimitActualTranslationAttribute;
    }
    
    /**
     * The upper-limit accessors mirror the lower-limit ones with the same branch numbers, but they
     * work on their own value and select-number fields.
     */
    public int testUpper_limit_actual_translation(EPrismatic_pair_range type)
            throws SdaiException {
        return test_select(upperLimitActualTranslationValue, upperLimitSelectNumber);
    }
    
    public double getUpper_limit_actual_translation(EPrismatic_pair_range type,
            ELength_measure dummy)
            throws SdaiException {
        return get_double_select(upperLimitActualTranslationValue, upperLimitSelectNumber, 2);
    }
    
    public int getUpper_limit_actual_translation(EPrismatic_pair_range type,
            EUnlimited_range dummy)
            throws SdaiException {
        return get_enumeration_select(upperLimitActualTranslationValue, upperLimitSelectNumber, 3);
    }
    
    public void setUpper_limit_actual_translation(EPrismatic_pair_range type, double value,
            ELength_measure dummy)
            throws SdaiException {
        upperLimitActualTranslationValue = set_double_select(value);
        upperLimitSelectNumber = 2;
    }
    
    public void setUpper_limit_actual_translation(EPrismatic_pair_range type, int value,
            EUnlimited_range dummy)
            throws SdaiException {
        upperLimitActualTranslationValue = set_enumeration_select(value, upperLimitActualTranslationAttribute);
        upperLimitSelectNumber = 3;
    }
    
    public void unsetUpper_limit_actual_translation(EPrismatic_pair_range type)
            throws SdaiException {
        upperLimitActualTranslationValue = unset_select(upperLimitActualTranslationValue);
        upperLimitSelectNumber = 0;
    }
    
    public static EAttribute attributeUpper_limit_actual_translation(EPrismatic_pair_range type)
            throws SdaiException {
        return upperLimitActualTranslationAttribute;
    }
    
    /**
     * A null argument clears the two limits and the pair reference. Otherwise the limits are read
     * from slots 0 and 1 of the first entity value, and the pair from slot 0 of the second.
     */
    protected void setAll(ComplexEntityValue values) throws SdaiException {
        if( values == null ) {
            lowerLimitActualTranslationValue = unset_select(lowerLimitActualTranslationValue);
            lowerLimitSelectNumber = 0;
            upperLimitActualTranslationValue = unset_select(upperLimitActualTranslationValue);
            upperLimitSelectNumber = 0;
            appliesToPair = unset_instance(appliesToPair);
        } else {
            lowerLimitActualTranslationValue = values.entityValues[0].getMixed(0, lowerLimitActualTranslationAttribute, this);
            // getSelectNumber takes no index, so each call sits directly after the getMixed it
            // belongs to. Keep this interleaved order when editing.
            lowerLimitSelectNumber = values.entityValues[0].getSelectNumber();
            upperLimitActualTranslationValue = values.entityValues[0].getMixed(1, upperLimitActualTranslationAttribute, this);
            upperLimitSelectNumber = values.entityValues[0].getSelectNumber();
            appliesToPair = values.entityValues[1].getInstance(0, this, appliesToPairAttribute);
        }
    }
    
    /**
     * Writes to the same slots that setAll reads, passing each select number along so the branch
     * survives a round trip.
     */
    protected void getAll(ComplexEntityValue values) throws SdaiException {
        values.entityValues[0].setMixed(0, lowerLimitActualTranslationValue, lowerLimitActualTranslationAttribute, lowerLimitSelectNumber);
        values.entityValues[0].setMixed(1, upperLimitActualTranslationValue, upperLimitActualTranslationAttribute, upperLimitSelectNumber);
        values.entityValues[1].setInstance(0, appliesToPair);
    }
    
    /**
     * Returns the XOR of two logicals. The first is whether either limit's type set contains
     * "*.UNLIMITED_RANGE". The second is whether lower is less than upper. Example: with both
     * limits set as doubles, lower 1.0 and upper 5.0, the first is false if neither type set holds
     * that string, the comparison is true, and so the XOR is true. Swapping the values to 5.0 and
     * 1.0 makes it false.
     */
    public int rPrismatic_pair_rangeWr1(SdaiContext smc) throws SdaiException {
        Value qv = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(smc, Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR(smc, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(smc, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(smc, Value.alloc(ExpressTypes.STRING_TYPE).set(smc, "*.UNLIMITED_RANGE", "AUTOMOTIVE_DESIGN"), Value.alloc(SAutomotive_design._st_translational_range_measure).set(smc, this.get(lowerLimitActualTranslationAttribute)).typeOfV(smc)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(smc, Value.alloc(ExpressTypes.STRING_TYPE).set(smc, "*.UNLIMITED_RANGE", "AUTOMOTIVE_DESIGN"), Value.alloc(SAutomotive_design._st_translational_range_measure).set(smc, this.get(upperLimitActualTranslationAttribute)).typeOfV(smc))), Value.alloc(ExpressTypes.LOGICAL_TYPE).less(smc, Value.alloc(SAutomotive_design._st_translational_range_measure).set(smc, this.get(lowerLimitActualTranslationAttribute)), Value.alloc(SAutomotive_design._st_translational_range_measure).set(smc, this.get(upperLimitActualTranslationAttribute)))));
        return qv.getLogical();
    }
    
    static {
        // Resolves this class's Class object once and caches it in the static field. A missing
        // class surfaces as NoClassDefFoundError.
        Class c = class$quarafen$SAutomotive_design$CPrismatic_pair_range;
        if (c == null) {
            try {
                c = Class.forName("quarafen.SAutomotive_design.CPrismatic_pair_range");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            class$quarafen$SAutomotive_design$CPrismatic_pair_range = c;
        }
        // The definition must exist first because both attribute lookups take it. The lower limit
        // uses index 1 and the upper index 2.
        definition = initEntityDefinition(c, SAutomotive_design.ss);
        lowerLimitActualTranslationAttribute = initExplicitAttribute(definition, 1);
        upperLimitActualTranslationAttribute = initExplicitAttribute(definition, 2);
    }
}
