/*
 * Represents one universal pair entity instance of the AUTOMOTIVE_DESIGN schema on top of the
 * CKinematic_pair base, adding a stored input skew angle and computing derived values with the
 * Value expression API. The static initializer resolves the class, then the entity definition,
 * then the attribute descriptors that later calls use as keys. setAll and getAll copy field values
 * to and from a ComplexEntityValue split into three partial values: index 0 holds name,
 * description and both transform items, index 1 the joint, and index 2 the input skew angle.
 * Derived getters and the rule method wrap this instance in a Value and evaluate an expression in
 * an SdaiContext, and the one-argument getters take that context from the session of the model
 * that owns the instance.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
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
 * Entity CUniversal_pair defined in SCHEMA AUTOMOTIVE_DESIGN.
 */
public class CUniversal_pair extends CKinematic_pair implements EUniversal_pair {
    
    /**
     * Built once in the static block from this class and the schema object SAutomotive_design.ss;
     * it is returned by getInstanceType and passed to makeUsedin and Value.alloc.
     */
    public static final CEntity_definition definition;
    
    /**
     * Descriptor for explicit attribute 5 of this definition, the key that getSkew_angle passes to
     * get(...) to read the stored angle.
     */
    protected static final CExplicit_attribute inputSkewAngleAttribute;
    /**
     * Field behind the input skew angle; setAll writes Double.NaN here when handed null.
     */
    protected double inputSkewAngle;
    
    /**
     * Descriptor for derived attribute 2; no field backs it, and its value comes from the
     * expression in getSkew_angle.
     */
    protected static final CDerived_attribute skewAngleAttribute;
    
    /**
     * Class objects cached after the first Class.forName lookup, so later uses skip the lookup by
     * name.
     */
    static Class universalPairClass;
    static Class itemDefinedTransformationClass;

    static {
        Class tmpClass;
        // The lookup runs only while the cache is empty, and the result is kept both in the cache
        // and in tmpClass for the steps below.
        if ( (tmpClass = universalPairClass) == null ) {
            try {
                universalPairClass = tmpClass = Class.forName("quarafen.SAutomotive_design.CUniversal_pair");
            } catch(ClassNotFoundException e) {
                // A static initializer cannot throw a checked exception, so the failed lookup
                // becomes an Error that fails the class load.
                throw new NoClassDefFoundError(e.getMessage());
            }
            
        }
        // The definition must exist before the two descriptors below, since both are read from it.
        definition = initEntityDefinition(tmpClass,SAutomotive_design.ss);
        inputSkewAngleAttribute = CEntity.initExplicitAttribute(definition,5);
        skewAngleAttribute = CEntity.initDerivedAttribute(definition,2);
    }
    
    
    /**
     * Returns definition of SDAI-Java class implementing entity instances
     * of the EXPRESS entity CUniversal_pair defined in SCHEMA AUTOMOTIVE_DESIGN.
     * @return    get definition of implementing class
     */
    
    public EEntity_definition getInstanceType() {
        return definition;
    }
    
    /**
     * Only forwards to the superclass, since inputSkewAngle is a double and holds no instance
     * reference to rewrite.
     */
    protected void changeReferences(InverseEntity old, InverseEntity changed) throws SdaiException {
        super.changeReferences(old,changed);
    }
    
    //## Methods of implemented interfaces
    
    public static int usedinTransform_item_1(EItem_defined_transformation ec,
            ERepresentation_item self, ASdaiModel model, AEntity result) throws SdaiException {
        // Delegates to makeUsedin on self, with this entity's definition and the inherited
        // transform_item_1 descriptor, and passes model and result through unchanged; ec is not
        // read.
        return ((CEntity)self).makeUsedin(definition,
                transformItem1Attribute, model, result);
    }
    
    public static int usedinTransform_item_2(EItem_defined_transformation ec,
            ERepresentation_item self, ASdaiModel model, AEntity result) throws SdaiException {
        // Same as the method above but keyed on the transform_item_2 descriptor.
        return ((CEntity)self).makeUsedin(definition,
                transformItem2Attribute, model, result);
    }
    
    /**
     * Same usedin pattern, keyed on the inherited jointDescriptor.
     */
    public static int usedinJoint(EKinematic_pair ec, EKinematic_joint self,
            ASdaiModel model, AEntity result) throws SdaiException {
        return ((CEntity)self).makeUsedin(definition,
                jointDescriptor, model, result);
    }
    
    public boolean testPair_placement_in_first_link_context(EKinematic_pair ent) throws SdaiException {
        // This test method throws SdaiException with code 500 instead of returning a flag, so
        // callers must not use it to probe the attribute.
        throw new SdaiException(500);
    }
    
    public EEntity getPair_placement_in_first_link_context(EKinematic_pair ent) throws SdaiException {
        // Passes null for ent together with the context of the owning model's session, then
        // unwraps the resulting Value into an entity instance.
        return getPair_placement_in_first_link_context(null,
                findEntityInstanceSdaiModel().getRepository().getSession().
                getSdaiContext()).getInstance();
    }
    
    public Value getPair_placement_in_first_link_context(EKinematic_pair ent,
            SdaiContext context) throws SdaiException {
        // Wraps this instance as a Value typed by this entity's definition, so it can be viewed
        // through a supertype below.
        Value value = Value.alloc(definition).set(context, this);
        Class tmpClass;
        // The CItem_defined_transformation class is looked up once and then reused from the static
        // cache.
        if ( (tmpClass = itemDefinedTransformationClass) == null ) {
            try {
                itemDefinedTransformationClass = tmpClass = Class.forName("quarafen.SAutomotive_design.CItem_defined_transformation");
            } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // groupReference views this value through its item_defined_transformation supertype, and
        // the placement is then read as that part's transform_item_1.
        return value.
                groupReference(context, tmpClass).
                getAttribute(CItem_defined_transformation.attributeTransform_item_1(null), context);
        
    }
    
    public static EAttribute attributePair_placement_in_first_link_context(
            EKinematic_pair ent) throws SdaiException {
        return pairPlacementInFirstLinkContextAttribute;
    }
    
    /**
     * Throws SdaiException with code 500, as the first-link test does.
     */
    public boolean testPair_placement_in_second_link_context(EKinematic_pair ent) throws SdaiException {
        throw new SdaiException(500);
    }
    
    public EEntity getPair_placement_in_second_link_context(EKinematic_pair ent) throws SdaiException {
        return getPair_placement_in_second_link_context(null,
                findEntityInstanceSdaiModel().getRepository().getSession().
                getSdaiContext()).getInstance();
    }
    
    public Value getPair_placement_in_second_link_context(EKinematic_pair ent,
            SdaiContext context) throws SdaiException {
        Value value = Value.alloc(definition).set(context, this);
        Class tmpClass;
        if ( (tmpClass = itemDefinedTransformationClass) == null ) {
            try {
                itemDefinedTransformationClass = tmpClass = Class.forName("quarafen.SAutomotive_design.CItem_defined_transformation");
            } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Same path as the first-link placement, but it reads transform_item_2.
        return  value.
                groupReference(context, tmpClass).
                getAttribute(CItem_defined_transformation.attributeTransform_item_2(null), context);
        
    }
    
    public static EAttribute attributePair_placement_in_second_link_context(
            EKinematic_pair ent) throws SdaiException {
        return pairPlacementInSecondLinkContextAttribute;
    }
    
    public boolean testInput_skew_angle(EUniversal_pair ent) throws SdaiException {
        // The presence test and the get, set and unset methods below all use the inherited double
        // helpers on the inputSkewAngle field.
        return test_double(inputSkewAngle);
    }
    
    public double getInput_skew_angle(EUniversal_pair ent) throws SdaiException {
        return get_double(inputSkewAngle);
    }
    
    public void setInput_skew_angle(EUniversal_pair ent, double value) throws SdaiException {
        inputSkewAngle= set_double(value);
    }
    
    public void unsetInput_skew_angle(EUniversal_pair ent) throws SdaiException {
        inputSkewAngle = unset_double();
    }
    
    public static EAttribute attributeInput_skew_angle(EUniversal_pair ent) throws SdaiException {
        return inputSkewAngleAttribute;
    }
    
    public boolean testSkew_angle(EUniversal_pair ent) throws SdaiException {
        throw new SdaiException(500);
    }
    
    public Value getSkew_angle(EUniversal_pair ent, SdaiContext context)
            throws SdaiException {
        // EXPRESS NVL returns its first operand unless that operand is indeterminate, in which
        // case it returns the second. An unset input skew angle therefore yields 0.0, while a
        // stored 0.3 yields 0.3, typed as a plane angle measure.
        return  Value.alloc(ExpressTypes.GENERIC_TYPE).NVL(context,
                Value.alloc(SAutomotive_design._st_plane_angle_measure).
                set(context,get(inputSkewAngleAttribute)),
                Value.alloc(ExpressTypes.REAL_TYPE).set(context,0.0));
    }
    
    /**
     * Uses the session's context and converts the resulting Value to a double.
     */
    public double getSkew_angle(EUniversal_pair ent) throws SdaiException {
        return
                getSkew_angle(null, findEntityInstanceSdaiModel().getRepository().
                getSession().getSdaiContext()).getDouble();
    }
    
    public static EAttribute attributeSkew_angle(EUniversal_pair ent) throws SdaiException {
        return skewAngleAttribute;
    }
    
    /**
     * Given null, it resets every field, so the instance holds no values. Otherwise it reads each
     * field from the partial value and position where getAll writes it.
     */
    protected void setAll(ComplexEntityValue complex) throws SdaiException {
        if(complex == null) {
            name = null;
            description = null;
            transformItem1 = unset_instance(transformItem1);
            transformItem2 = unset_instance(transformItem2);
            joint = unset_instance(joint);
            // NaN is written directly here, where the reference fields go through unset_instance.
            inputSkewAngle = Double.NaN;
        }else {
            name = complex.entityValues[0].getString(0);
            description = complex.entityValues[0].getString(1);
            transformItem1 = complex.entityValues[0].getInstance(2,this,transformItem1Attribute);
            transformItem2 = complex.entityValues[0].getInstance(3,this,transformItem2Attribute);
            // The joint is the only value in partial value 1.
            joint = complex.entityValues[1].getInstance(0,this,jointDescriptor);
            // Partial value 2 holds only the input skew angle, at position 0.
            inputSkewAngle = complex.entityValues[2].getDouble(0);
        }
    }

    /**
     * Must mirror setAll: if one changes a partial value index or position, the other must change
     * too, or the data will not round-trip.
     */
    protected void getAll(ComplexEntityValue complex) throws SdaiException {
        complex.entityValues[0].setString(0,name);
        complex.entityValues[0].setString(1,description);
        complex.entityValues[0].setInstance(2,transformItem1);
        complex.entityValues[0].setInstance(3,transformItem2);
        complex.entityValues[1].setInstance(0,joint);
        complex.entityValues[2].setDouble(0,inputSkewAngle);
    }
    
    public int rUniversal_pairWr1(SdaiContext context) throws SdaiException {
        // Evaluates whether cos(plane_angle_for_pair_in_radian(self, skew_angle)) is greater than
        // 0.0 and returns the result as a logical int. For example, a skew angle of 0 gives cos 0
        // = 1, so the result is TRUE. An angle that converts to 2.0 radians gives cos ≈ −0.416, so
        // the result is FALSE. The skew angle is the derived value, so an unset input counts as 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).
                set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
                Value.alloc(ExpressTypes.REAL_TYPE).cos(
                new FPlane_angle_for_pair_in_radian().run(context,
                Value.alloc(definition).set(context,this),
                
                Value.alloc(SAutomotive_design._st_plane_angle_measure).
                set(context,get(skewAngleAttribute)))),
                Value.alloc(ExpressTypes.REAL_TYPE).set(context,0.0))).getLogical();
    }
    
}
