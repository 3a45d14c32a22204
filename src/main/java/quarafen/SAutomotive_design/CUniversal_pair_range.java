/*
 * Represents one universal pair range entity instance on top of CSimple_pair_range, holding lower
 * and upper limits for a first and a second rotation. Each limit is a select stored as an Object
 * plus an int select number. The setters record 2 when they store a plane angle measure as a
 * double, 3 when they store an unlimited range enumeration value, and the unset methods record 0.
 * Getters pass the stored object, its select number and the case they expect to inherited helpers.
 * setAll and getAll map the fields onto a ComplexEntityValue whose partial value 0 holds
 * applies_to_pair and partial value 1 holds the four limits in order. Two rule methods check, for
 * each rotation, the lower limit against the upper limit, taking unlimited limits into account.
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

/**
 * Entity CUniversal_pair_range defined in SCHEMA AUTOMOTIVE_DESIGN.
 */
public class CUniversal_pair_range extends CSimple_pair_range implements EUniversal_pair_range {
    
    /**
     * Built once in the static block and shared by every instance; it is passed to makeUsedin and
     * returned by getInstanceType.
     */
    public static final CEntity_definition definition;
    
    /**
     * Each limit uses three members: the shared attribute descriptor, the stored value, and the
     * select number telling which case the value holds (2 for an angle, 3 for an enumeration, 0
     * when unset).
     */
    protected static final CExplicit_attribute lowerLimitFirstRotationAttribute;
    protected Object lowerLimitFirstRotation;
    protected int lowerLimitFirstRotationSelect;
    
    /**
     * Upper limit of the first rotation, kept in the same three-member form as the lower limit.
     */
    protected static final CExplicit_attribute upperLimitFirstRotationAttribute;
    protected Object upperLimitFirstRotation;
    protected int upperLimitFirstRotationSelect;
    
    /**
     * Lower limit of the second rotation, in the same form.
     */
    protected static final CExplicit_attribute lowerLimitSecondRotationAttribute;
    protected Object lowerLimitSecondRotation;
    protected int lowerLimitSecondRotationSelect;
    
    /**
     * Upper limit of the second rotation, in the same form.
     */
    protected static final CExplicit_attribute upperLimitSecondRotationAttribute;
    protected Object upperLimitSecondRotation;
    protected int upperLimitSecondRotationSelect;
    
    /**
     * Class object cached after the first lookup by name in the static block.
     */
    static Class universalPairRangeClass;
    
    static {
        Class tmpClass;
        // The lookup by name runs only while the cache is empty.
        if ( (tmpClass = universalPairRangeClass) == null ) {
            try {
                universalPairRangeClass = tmpClass = Class.forName("quarafen.SAutomotive_design.CUniversal_pair_range");
            } catch(ClassNotFoundException e) {
                // Turns the checked exception into an Error, because a static initializer may only
                // fail with an unchecked throwable.
                throw new NoClassDefFoundError(e.getMessage());
            }
            
        }
        // The definition is created first because the four descriptors are read from it by index.
        definition = initEntityDefinition(tmpClass,SAutomotive_design.ss);
        // The four limits take explicit attribute indices 1 to 4 in their declared order, and
        // setAll and getAll use positions 0 to 3 in the same order.
        lowerLimitFirstRotationAttribute = CEntity.initExplicitAttribute(definition,1);
        upperLimitFirstRotationAttribute = CEntity.initExplicitAttribute(definition,2);
        lowerLimitSecondRotationAttribute = CEntity.initExplicitAttribute(definition,3);
        upperLimitSecondRotationAttribute = CEntity.initExplicitAttribute(definition,4);
    }
    
    
    /**
     * Returns definition of SDAI-Java class implementing entity instances
     * of the EXPRESS entity CUniversal_pair_range defined in SCHEMA AUTOMOTIVE_DESIGN.
     * @return    get definition of implementing class
     */
    
    public EEntity_definition getInstanceType() {
        return definition;
    }
    
    /**
     * Only forwards to the superclass, since the four limits hold angles or enumeration values,
     * not instance references.
     */
    protected void changeReferences(InverseEntity old, InverseEntity changed) throws SdaiException {
        super.changeReferences(old,changed);
    }
    
    //## Methods of implemented interfaces
    
    public static int usedinApplies_to_pair(ESimple_pair_range ec,
            EKinematic_pair self, ASdaiModel model, AEntity result) throws SdaiException {
        // Delegates to makeUsedin on self, with this definition and the inherited applies_to_pair
        // descriptor; ec is not read.
        return ((CEntity)self).makeUsedin(definition,
                appliesToPairAttribute, model, result);
    }
    
    public int testLower_limit_first_rotation(EUniversal_pair_range ent) throws SdaiException {
        // test_select receives both the stored value and its select number, so the answer is an
        // int rather than a boolean.
        return test_select(lowerLimitFirstRotation,lowerLimitFirstRotationSelect);
    }
    
    public double getLower_limit_first_rotation(EUniversal_pair_range ent,
            EPlane_angle_measure type) throws SdaiException {
        // The trailing 2 is the select number a double angle is stored under, so this read expects
        // the angle case. The EPlane_angle_measure argument is not read and only picks this
        // overload.
        return get_double_select(lowerLimitFirstRotation,
                lowerLimitFirstRotationSelect,2);
    }
    
    public int getLower_limit_first_rotation(EUniversal_pair_range ent,
            EUnlimited_range type) throws SdaiException {
        // The trailing 3 is the select number of the enumeration case, and the EUnlimited_range
        // argument only picks this overload.
        return get_enumeration_select(lowerLimitFirstRotation,
                lowerLimitFirstRotationSelect,3);
    }
    
    public void setLower_limit_first_rotation(EUniversal_pair_range ent,
            double value, EPlane_angle_measure type) throws SdaiException {
        // The value and its select number are set together, so a later get finds the case tag that
        // matches the stored object.
        lowerLimitFirstRotation = set_double_select(value);
        lowerLimitFirstRotationSelect = 2;
    }
    
    public void setLower_limit_first_rotation(EUniversal_pair_range ent,
            int value, EUnlimited_range type) throws SdaiException {
        // The enumeration value is stored through a helper that is given this limit's attribute
        // descriptor, and the select number becomes 3.
        lowerLimitFirstRotation = set_enumeration_select(value,
                lowerLimitFirstRotationAttribute);
        lowerLimitFirstRotationSelect = 3;
    }
    
    public void unsetLower_limit_first_rotation(EUniversal_pair_range ent)
            throws SdaiException {
        // Clears the value and resets the select number to 0, so neither get overload matches
        // until a setter runs again.
        lowerLimitFirstRotation = unset_select(lowerLimitFirstRotation);
        lowerLimitFirstRotationSelect = 0;
    }
    
    public static EAttribute attributeLower_limit_first_rotation(
            EUniversal_pair_range ent) throws SdaiException {
        return lowerLimitFirstRotationAttribute;
    }
    
    public int testUpper_limit_first_rotation(EUniversal_pair_range ent) throws SdaiException {
        // The upper limit methods below follow the same pattern as the lower ones, each using only
        // its own value, select number and descriptor.
        return test_select(upperLimitFirstRotation,upperLimitFirstRotationSelect);
    }
    
    public double getUpper_limit_first_rotation(EUniversal_pair_range ent,
            EPlane_angle_measure type) throws SdaiException {
        return get_double_select(upperLimitFirstRotation,
                upperLimitFirstRotationSelect,2);
    }
    
    public int getUpper_limit_first_rotation(EUniversal_pair_range ent,
            EUnlimited_range type) throws SdaiException {
        return get_enumeration_select(upperLimitFirstRotation,
                upperLimitFirstRotationSelect,3);
    }
    
    public void setUpper_limit_first_rotation(EUniversal_pair_range ent,
            double value, EPlane_angle_measure type) throws SdaiException {
        upperLimitFirstRotation = set_double_select(value);
        upperLimitFirstRotationSelect = 2;
    }
    
    public void setUpper_limit_first_rotation(EUniversal_pair_range ent,
            int value, EUnlimited_range type) throws SdaiException {
        upperLimitFirstRotation = set_enumeration_select(value,
                upperLimitFirstRotationAttribute);
        upperLimitFirstRotationSelect = 3;
    }
    
    public void unsetUpper_limit_first_rotation(EUniversal_pair_range ent)
            throws SdaiException {
        upperLimitFirstRotation = unset_select(upperLimitFirstRotation);
        upperLimitFirstRotationSelect = 0;
    }
    
    public static EAttribute attributeUpper_limit_first_rotation(
            EUniversal_pair_range ent) throws SdaiException {
        return upperLimitFirstRotationAttribute;
    }
    
    public int testLower_limit_second_rotation(EUniversal_pair_range ent) throws SdaiException {
        // The second rotation's lower limit uses the same select scheme as the first rotation.
        return test_select(lowerLimitSecondRotation,
                lowerLimitSecondRotationSelect);
    }
    
    public double getLower_limit_second_rotation(EUniversal_pair_range ent,
            EPlane_angle_measure type) throws SdaiException {
        return get_double_select(lowerLimitSecondRotation,
                lowerLimitSecondRotationSelect, 2);
    }
    
    public int getLower_limit_second_rotation(EUniversal_pair_range ent,
            EUnlimited_range type) throws SdaiException {
        return get_enumeration_select(lowerLimitSecondRotation,
                lowerLimitSecondRotationSelect, 3);
    }
    
    public void setLower_limit_second_rotation(EUniversal_pair_range ent,
            double value, EPlane_angle_measure type) throws SdaiException {
        lowerLimitSecondRotation = set_double_select(value);
        lowerLimitSecondRotationSelect = 2;
    }
    
    public void setLower_limit_second_rotation(EUniversal_pair_range ent,
            int value, EUnlimited_range type) throws SdaiException {
        lowerLimitSecondRotation = set_enumeration_select(value,
                lowerLimitSecondRotationAttribute);
        lowerLimitSecondRotationSelect = 3;
    }
    
    public void unsetLower_limit_second_rotation(EUniversal_pair_range ent)
            throws SdaiException {
        lowerLimitSecondRotation = unset_select(lowerLimitSecondRotation);
        lowerLimitSecondRotationSelect = 0;
    }
    
    public static EAttribute attributeLower_limit_second_rotation(
            EUniversal_pair_range ent) throws SdaiException {
        return lowerLimitSecondRotationAttribute;
    }
    
    public int testUpper_limit_second_rotation(EUniversal_pair_range ent)
            throws SdaiException {
        // The second rotation's upper limit uses the same select scheme.
        return test_select(upperLimitSecondRotation, upperLimitSecondRotationSelect);
    }
    
    public double getUpper_limit_second_rotation(EUniversal_pair_range ent,
            EPlane_angle_measure type) throws SdaiException {
        return get_double_select(upperLimitSecondRotation,
                upperLimitSecondRotationSelect, 2);
    }
    
    public int getUpper_limit_second_rotation(EUniversal_pair_range ent,
            EUnlimited_range type) throws SdaiException {
        return get_enumeration_select(upperLimitSecondRotation,
                upperLimitSecondRotationSelect, 3);
    }
    
    public void setUpper_limit_second_rotation(EUniversal_pair_range ent,
            double value, EPlane_angle_measure type) throws SdaiException {
        upperLimitSecondRotation = set_double_select(value);
        upperLimitSecondRotationSelect = 2;
    }
    
    public void setUpper_limit_second_rotation(EUniversal_pair_range ent,
            int value, EUnlimited_range type) throws SdaiException {
        upperLimitSecondRotation = set_enumeration_select(value,
                upperLimitSecondRotationAttribute);
        upperLimitSecondRotationSelect = 3;
    }
    
    public void unsetUpper_limit_second_rotation(EUniversal_pair_range ent)
            throws SdaiException {
        upperLimitSecondRotation = unset_select(upperLimitSecondRotation);
        upperLimitSecondRotationSelect = 0;
    }
    
    public static EAttribute attributeUpper_limit_second_rotation(
            EUniversal_pair_range ent) throws SdaiException {
        return upperLimitSecondRotationAttribute;
    }
    
    /**
     * Given null, it clears applies_to_pair and every limit, setting each select number to 0 so no
     * stale case stays behind. Otherwise it loads the inherited reference from partial value 0 and
     * the four limits from partial value 1.
     */
    protected void setAll(ComplexEntityValue complex) throws SdaiException {
        if(complex == null) {
            appliesToPair = unset_instance(appliesToPair);
            lowerLimitFirstRotation = unset_select(lowerLimitFirstRotation);
            lowerLimitFirstRotationSelect=0;
            upperLimitFirstRotation = unset_select(upperLimitFirstRotation);
            upperLimitFirstRotationSelect=0;
            lowerLimitSecondRotation = unset_select(lowerLimitSecondRotation);
            lowerLimitSecondRotationSelect=0;
            upperLimitSecondRotation = unset_select(upperLimitSecondRotation);
            upperLimitSecondRotationSelect=0;
        }else {
            appliesToPair = complex.entityValues[0].getInstance(0,this,appliesToPairAttribute);
            // getSelectNumber takes no index, so each call sits directly after the getMixed for
            // its own limit. Reordering these lines would pair a value with another limit's select
            // number.
            lowerLimitFirstRotation = complex.entityValues[1].getMixed(0,
                    lowerLimitFirstRotationAttribute,this);
            lowerLimitFirstRotationSelect = complex.entityValues[1].getSelectNumber();
            upperLimitFirstRotation = complex.entityValues[1].getMixed(1,
                    upperLimitFirstRotationAttribute,this);
            upperLimitFirstRotationSelect = complex.entityValues[1].getSelectNumber();
            lowerLimitSecondRotation = complex.entityValues[1].getMixed(2,
                    lowerLimitSecondRotationAttribute,this);
            lowerLimitSecondRotationSelect = complex.entityValues[1].getSelectNumber();
            upperLimitSecondRotation = complex.entityValues[1].getMixed(3,
                    upperLimitSecondRotationAttribute,this);
            upperLimitSecondRotationSelect = complex.entityValues[1].getSelectNumber();
        }
    }
    
    /**
     * Writes each limit with its value, descriptor and select number to the same positions setAll
     * reads, so the two must change together.
     */
    protected void getAll(ComplexEntityValue complex) throws SdaiException {
        complex.entityValues[0].setInstance(0,appliesToPair);
        complex.entityValues[1].setMixed(0,lowerLimitFirstRotation,
                lowerLimitFirstRotationAttribute,
                lowerLimitFirstRotationSelect);
        complex.entityValues[1].setMixed(1,upperLimitFirstRotation,
                upperLimitFirstRotationAttribute,
                upperLimitFirstRotationSelect);
        complex.entityValues[1].setMixed(2,lowerLimitSecondRotation,
                lowerLimitSecondRotationAttribute,
                lowerLimitSecondRotationSelect);
        complex.entityValues[1].setMixed(3,upperLimitSecondRotation,
                upperLimitSecondRotationAttribute,
                upperLimitSecondRotationSelect);
    }
    
    public int rUniversal_pair_rangeWr1(SdaiContext context)
            throws SdaiException {
        // Computes (lower limit is an UNLIMITED_RANGE OR upper limit is an UNLIMITED_RANGE) XOR
        // (lower < upper) for the first rotation, using the type name qualified with the
        // AUTOMOTIVE_DESIGN schema and tested against TYPEOF of each limit. With two angles the OR
        // part is FALSE, so the result is the comparison alone: lower 0.1 and upper 0.5 give TRUE,
        // while 0.5 and 0.1 or two equal limits give FALSE. The XOR also makes the result FALSE if
        // a limit is unlimited and the comparison comes out TRUE.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).
                set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                "*.UNLIMITED_RANGE","AUTOMOTIVE_DESIGN"),
                Value.alloc(SAutomotive_design._st_rotational_range_measure).
                set(context,get(lowerLimitFirstRotationAttribute)).
                typeOfV(context)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                "*.UNLIMITED_RANGE","AUTOMOTIVE_DESIGN"),
                Value.alloc(SAutomotive_design._st_rotational_range_measure).
                set(context,get(upperLimitFirstRotationAttribute)).
                typeOfV(context))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).less(context,
                Value.alloc(SAutomotive_design._st_rotational_range_measure).
                set(context,get(lowerLimitFirstRotationAttribute)),
                Value.alloc(SAutomotive_design._st_rotational_range_measure).
                set(context,get(upperLimitFirstRotationAttribute))))).
                getLogical();
    }
    
    public int rUniversal_pair_rangeWr2(SdaiContext context)
            throws SdaiException {
        // Applies the same check to the second rotation's lower and upper limits. For example,
        // lower −1.0 and upper 1.0 give FALSE XOR TRUE, which is TRUE.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).
                set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                "*.UNLIMITED_RANGE","AUTOMOTIVE_DESIGN"),
                Value.alloc(SAutomotive_design._st_rotational_range_measure).
                set(context,get(lowerLimitSecondRotationAttribute)).
                typeOfV(context)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                "*.UNLIMITED_RANGE","AUTOMOTIVE_DESIGN"),
                Value.alloc(SAutomotive_design._st_rotational_range_measure).
                set(context,get(upperLimitSecondRotationAttribute)).
                typeOfV(context))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).less(context,
                Value.alloc(SAutomotive_design._st_rotational_range_measure).
                set(context,get(lowerLimitSecondRotationAttribute)),
                Value.alloc(SAutomotive_design._st_rotational_range_measure).
                set(context,get(upperLimitSecondRotationAttribute))))).
                getLogical();
    }
    
}
