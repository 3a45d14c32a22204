/*
 * Represents an EXPRESS SURFACE_PAIR, a kinematic pair that joins two surfaces and carries an
 * orientation flag. It adds three explicit attributes (two surface references and a boolean) to
 * the name, description, transform items and joint it inherits. The two derived pair placements
 * are found by viewing this instance as its item-defined-transformation part and reading that
 * part's transform items. The two where-rule methods pass each placement, with its matching
 * surface, to FFrame_associated_to_background. setAll and getAll move the fields to and from three
 * partial-value slots of a ComplexEntityValue.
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

public class CSurface_pair extends CKinematic_pair implements ESurface_pair {
    public static final CEntity_definition definition;
    protected static final CExplicit_attribute surface1Attribute;
    protected Object surface1; // ESurface
    protected static final CExplicit_attribute surface2Attribute;
    protected Object surface2; // ESurface
    protected static final CExplicit_attribute orientationAttribute;
    protected int orientation; // BOOLEAN
    /**
     * Cached Class object for this entity, filled in by the static initializer.
     */
    static Class entityClass;


    /**
     * Returns the static entity definition for this SDAI-Java class.
     * Returned entity definition is for the EXPRESS entity SURFACE_PAIR. The same
     * definition is used by all the instances of this class.
     */
    public EEntity_definition getInstanceType() {
        return definition;
    }

    protected void changeReferences(InverseEntity from, InverseEntity to)
            throws SdaiException {
        super.changeReferences(from, to);
        // The two surfaces are checked independently, so an instance used as both surfaces is
        // repointed in both fields.
        if (surface1 == from) {
            surface1 = to;
        }
        if (surface2 == from) {
            surface2 = to;
        }
    }

    static {
        Class cls;
        if ( (cls=entityClass) == null) {
            try {
                entityClass = cls = Class.forName("quarafen.SAutomotive_design.CSurface_pair");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        definition = initEntityDefinition(cls,SAutomotive_design.ss);
        // Binds the two surface attributes and the orientation attribute to positions 5, 6 and 7
        // of this entity's definition.
        surface1Attribute = (CExplicit_attribute) CEntity.initExplicitAttribute(definition,5);
        surface2Attribute = (CExplicit_attribute) CEntity.initExplicitAttribute(definition,6);
        orientationAttribute = (CExplicit_attribute) CEntity.initExplicitAttribute(definition,7);
    }

    public static int usedinTransform_item_1(EItem_defined_transformation type, ERepresentation_item representation_item, ASdaiModel domain, AEntity result)
            throws SdaiException {
        // Finds instances of this definition that reference representation_item through the first
        // transform-item attribute in domain and adds them to result; the next method does the
        // same for the second.
        return ((CEntity) representation_item).makeUsedin(definition, transformItem1Attribute, domain, result);
    }
    public static int usedinTransform_item_2(EItem_defined_transformation type, ERepresentation_item representation_item, ASdaiModel domain, AEntity result)
            throws SdaiException {
        return ((CEntity) representation_item).makeUsedin(definition, transformItem2Attribute, domain, result);
    }
    public static int usedinJoint(EKinematic_pair type, EKinematic_joint kinematic_joint, ASdaiModel domain, AEntity result)
            throws SdaiException {
        // The joint reference is searched through jointDescriptor, the inherited attribute that
        // setAll also uses for the joint.
        return ((CEntity) kinematic_joint).makeUsedin(definition, jointDescriptor, domain, result);
    }

    public boolean testPair_placement_in_first_link_context(EKinematic_pair type) throws SdaiException {
        // Throws unconditionally, with code 500, instead of testing the derived placement.
        throw new SdaiException(500);
    }

    public EEntity getPair_placement_in_first_link_context(EKinematic_pair type)
            throws SdaiException {
        // Convenience overload that takes the context from the owning model's session and returns
        // the evaluated instance.
        return (EEntity) getPair_placement_in_first_link_context(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
    }
    /**
     * Loaded lazily by whichever derived-placement getter runs first, then reused by both.
     */
    static Class itemDefinedTransformationClass;

    public Value getPair_placement_in_first_link_context(EKinematic_pair type, SdaiContext sdaiContext)
            throws SdaiException {
        Value thisValue = Value.alloc(definition).set(sdaiContext, this);
        Class cls;
        if ( (cls=itemDefinedTransformationClass) == null) {
            try {
                itemDefinedTransformationClass = cls = Class.forName("quarafen.SAutomotive_design.CItem_defined_transformation");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // groupReference views this value as its CItem_defined_transformation part, so the
        // first-link placement is simply the first transformed item.
        return thisValue.groupReference(sdaiContext, cls).getAttribute(
                CItem_defined_transformation.attributeTransform_item_1(null), sdaiContext);
    }
    public static EAttribute attributePair_placement_in_first_link_context(EKinematic_pair type)
            throws SdaiException {
        return pairPlacementInFirstLinkContextAttribute;
    }

    public boolean testPair_placement_in_second_link_context(EKinematic_pair type) throws SdaiException {
        throw new SdaiException(500);
    }

    public EEntity getPair_placement_in_second_link_context(EKinematic_pair type)
            throws SdaiException {
        return (EEntity) getPair_placement_in_second_link_context(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
    }

    public Value getPair_placement_in_second_link_context(EKinematic_pair type, SdaiContext sdaiContext)
            throws SdaiException {
        Value thisValue = Value.alloc(definition).set(sdaiContext, this);
        Class cls;
        if ( (cls=itemDefinedTransformationClass) == null) {
            try {
                itemDefinedTransformationClass = cls = Class.forName("quarafen.SAutomotive_design.CItem_defined_transformation");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Same lookup as the first-link placement, but reading the second transform item.
        return thisValue.groupReference(sdaiContext, cls).getAttribute(
                CItem_defined_transformation.attributeTransform_item_2(null), sdaiContext);
    }
    public static EAttribute attributePair_placement_in_second_link_context(EKinematic_pair type)
            throws SdaiException {
        return pairPlacementInSecondLinkContextAttribute;
    }

    public static int usedinSurface_1(ESurface_pair type, ESurface surface, ASdaiModel domain, AEntity result)
            throws SdaiException {
        return ((CEntity) surface).makeUsedin(definition, surface1Attribute, domain, result);
    }

    public boolean testSurface_1(ESurface_pair type) throws SdaiException {
        // The instance helpers work on the raw field; get_instance's result is cast to ESurface
        // for callers.
        return test_instance(surface1);
    }

    public ESurface getSurface_1(ESurface_pair type)
            throws SdaiException {
        return (ESurface) get_instance(surface1);
    }

    public void setSurface_1(ESurface_pair type, ESurface value)
            throws SdaiException {
        surface1 = set_instance(surface1, value);
    }

    public void unsetSurface_1(ESurface_pair type)
            throws SdaiException {
        surface1 = unset_instance(surface1);
    }
    public static EAttribute attributeSurface_1(ESurface_pair type)
            throws SdaiException {
        return surface1Attribute;
    }

    public static int usedinSurface_2(ESurface_pair type, ESurface surface, ASdaiModel domain, AEntity result)
            throws SdaiException {
        return ((CEntity) surface).makeUsedin(definition, surface2Attribute, domain, result);
    }

    public boolean testSurface_2(ESurface_pair type) throws SdaiException {
        return test_instance(surface2);
    }

    public ESurface getSurface_2(ESurface_pair type)
            throws SdaiException {
        return (ESurface) get_instance(surface2);
    }

    public void setSurface_2(ESurface_pair type, ESurface value)
            throws SdaiException {
        surface2 = set_instance(surface2, value);
    }

    public void unsetSurface_2(ESurface_pair type)
            throws SdaiException {
        surface2 = unset_instance(surface2);
    }
    public static EAttribute attributeSurface_2(ESurface_pair type)
            throws SdaiException {
        return surface2Attribute;
    }

    public boolean testOrientation(ESurface_pair type) throws SdaiException {
        // Orientation is kept as an int; the boolean helpers convert between that stored form and
        // Java boolean.
        return test_boolean(orientation);
    }

    public boolean getOrientation(ESurface_pair type)
            throws SdaiException {
        return get_boolean(orientation);
    }

    public void setOrientation(ESurface_pair type, boolean value)
            throws SdaiException {
        orientation = set_boolean(value);
    }

    public void unsetOrientation(ESurface_pair type)
            throws SdaiException {
        orientation = unset_boolean();
    }
    public static EAttribute attributeOrientation(ESurface_pair type)
            throws SdaiException {
        return orientationAttribute;
    }

    protected void setAll(ComplexEntityValue entityValue)
            throws SdaiException {
        // A null value resets every inherited and own field; orientation is assigned 0 directly
        // here, whereas unsetOrientation goes through unset_boolean.
        if (entityValue == null) {
            name = null;
            description = null;
            transformItem1 = unset_instance(transformItem1);
            transformItem2 = unset_instance(transformItem2);
            joint = unset_instance(joint);
            surface1 = unset_instance(surface1);
            surface2 = unset_instance(surface2);
            orientation = 0;
        } else {
            // Slot 0 holds name, description and the two transform items at positions 0 to 3, slot
            // 1 holds the joint, and slot 2 holds surface 1, surface 2 and orientation at
            // positions 0 to 2.
            name = entityValue.entityValues[0].getString(0);
            description = entityValue.entityValues[0].getString(1);
            transformItem1 = entityValue.entityValues[0].getInstance(2, this, transformItem1Attribute);
            transformItem2 = entityValue.entityValues[0].getInstance(3, this, transformItem2Attribute);
            joint = entityValue.entityValues[1].getInstance(0, this, jointDescriptor);
            surface1 = entityValue.entityValues[2].getInstance(0, this, surface1Attribute);
            surface2 = entityValue.entityValues[2].getInstance(1, this, surface2Attribute);
            orientation = entityValue.entityValues[2].getBoolean(2);
        }
    }
    /**
     * Cached class used by both where-rule methods to view this instance as its kinematic-pair
     * part.
     */
    static Class kinematicPairClass;

    protected void getAll(ComplexEntityValue entityValue)
            throws SdaiException {
        // Writes each field back to the same slot and position that setAll reads, keeping the two
        // in step.
        entityValue.entityValues[0].setString(0, name);
        entityValue.entityValues[0].setString(1, description);
        entityValue.entityValues[0].setInstance(2, transformItem1);
        entityValue.entityValues[0].setInstance(3, transformItem2);
        entityValue.entityValues[1].setInstance(0, joint);
        entityValue.entityValues[2].setInstance(0, surface1);
        entityValue.entityValues[2].setInstance(1, surface2);
        entityValue.entityValues[2].setBoolean(2, orientation);
    }


    /**
     * First where rule. It takes the first-link placement from the kinematic-pair view of this
     * instance and passes it, with surface 1, to FFrame_associated_to_background. That function's
     * result is stored in a LOGICAL value and returned as its integer logical code.
     */
    public int rSurface_pairWr1(SdaiContext sdaiContext) throws SdaiException {
        Value result = quarafen.lang.Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Class cls;
        if ( (cls=kinematicPairClass) == null) {
            try {
                kinematicPairClass = cls = Class.forName("quarafen.SAutomotive_design.CKinematic_pair");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        result.set(sdaiContext, new FFrame_associated_to_background().run(sdaiContext, Value.alloc(definition).set(
                sdaiContext, this).groupReference(sdaiContext, cls).getAttribute(
                CKinematic_pair.attributePair_placement_in_first_link_context(null), sdaiContext),
                Value.alloc(CSurface.definition).set(sdaiContext, get(surface1Attribute))));
        return result.getLogical();
    }

    /**
     * Second where rule: identical to the first, but uses the second-link placement and surface 2.
     */
    public int rSurface_pairWr2(SdaiContext sdaiContext) throws SdaiException {
        Value result = quarafen.lang.Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Class cls;
        if ( (cls=kinematicPairClass) == null) {
            try {
                kinematicPairClass = cls = Class.forName("quarafen.SAutomotive_design.CKinematic_pair");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        result.set(sdaiContext, new FFrame_associated_to_background().run(sdaiContext, Value.alloc(definition).set(
                sdaiContext, this).groupReference(sdaiContext, cls).getAttribute(
                CKinematic_pair.attributePair_placement_in_second_link_context(null), sdaiContext),
                Value.alloc(CSurface.definition).set(sdaiContext, get(surface2Attribute))));
        return result.getLogical();
    }
}
