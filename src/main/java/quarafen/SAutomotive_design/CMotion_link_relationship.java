/*
 * Defines an entity that extends the representation relationship with one explicit reference,
 * relatedFrame, and two derived attributes. The derived attributes read back the inherited rep1
 * and rep2 slots through the representation relationship view. Explicit accessors keep the field
 * behind the base-class helpers test_instance, get_instance_select, set_instance and
 * unset_instance. setAll and getAll copy every attribute between this object and a
 * ComplexEntityValue: group 0 holds this entity's own slot and group 1 the four inherited ones.
 * The wr1 method evaluates the where-rule in its comment against the current stored values.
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

public class CMotion_link_relationship
    extends CRepresentation_relationship
    implements EMotion_link_relationship {

  /**
   * Java runs static initialisers in text order, so this must come before the attribute
   * descriptors below, which pass definition into initExplicitAttribute and initDerivedAttribute.
   */
  public static final CEntity_definition definition = initEntityDefinition(CMotion_link_relationship.class, SAutomotive_design.ss);

// explicit attributes

  protected static final CExplicit_attribute relatedFrameAttribute = CEntity.initExplicitAttribute(definition, 4);

  /**
   * Held as a plain Object and never read directly by callers: reads go through
   * get_instance_select and writes through set_instance or unset_instance.
   */
  protected Object relatedFrame;

  public EEntity_definition getInstanceType() { return definition; }

  /**
   * The superclass pass runs first so the inherited rep1 and rep2 references are redirected before
   * this entity's own one.
   */
  protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
    super.changeReferences(from, to);
    // Identity comparison: only a field holding exactly the replaced instance is switched to the
    // new one; any other value is left untouched.
    if (relatedFrame == from) relatedFrame = to;
  }


  // usedin for inherited explicit attributes

  public static int usedinRep_1(ERepresentation_relationship type, ERepresentation target, ASdaiModel owning_model, AEntity domain) throws SdaiException {
    // Asks the target to collect users of this entity type that point at it through the inherited
    // rep1 slot, limited by owning_model and domain; the int comes straight from makeUsedin.
    return ((CEntity)target).makeUsedin(definition, rep1Attribute, owning_model, domain);
  }


  public static int usedinRep_2(ERepresentation_relationship type, ERepresentation target, ASdaiModel owning_model, AEntity domain) throws SdaiException {
    return ((CEntity)target).makeUsedin(definition, rep2Attribute, owning_model, domain);
  }


// implementation of explicit attribute accessors

  public static int usedinRelated_frame(EMotion_link_relationship type, EAxis2_placement_3d target, ASdaiModel owning_model, AEntity domain) throws SdaiException {
    // Same lookup as the inherited usedin methods, but through relatedFrameAttribute, so it finds
    // relationships whose related_frame is target.
    return ((CEntity)target).makeUsedin(definition, relatedFrameAttribute, owning_model, domain);
  }

  public boolean testRelated_frame(EMotion_link_relationship type) throws SdaiException {
    return test_instance(relatedFrame);
  }

  public EEntity getRelated_frame(EMotion_link_relationship type) throws SdaiException {
    return get_instance_select(relatedFrame);
  }

  public void setRelated_frame(EMotion_link_relationship type, EEntity value) throws SdaiException {
    relatedFrame = set_instance(relatedFrame, value);
  }

  public void unsetRelated_frame(EMotion_link_relationship type) throws SdaiException {
    relatedFrame = unset_instance(relatedFrame);
  }

  public static EAttribute attributeRelated_frame(EMotion_link_relationship type) throws SdaiException {
    return relatedFrameAttribute;
  }

// derived attributes

  protected static final CDerived_attribute motionAttribute = CEntity.initDerivedAttribute(definition, 0);

  static private Class representationRelationshipClass;

  /**
   * motion is derived and has no stored value, so this test method always throws SdaiException
   * with code 500.
   */
  public boolean testMotion(EMotion_link_relationship type) throws SdaiException {
    throw new SdaiException(500);
  }

  public Value getMotion(EMotion_link_relationship type, SdaiContext context) throws SdaiException {
    // Wraps this instance in a Value typed by definition so the expression engine can navigate
    // from it.
    Value result = Value.alloc(definition).set(context, this);
    // The Class object is looked up once and cached in the static field shared with getFrame_link.
    // A missing class becomes NoClassDefFoundError, an unchecked error.
    if (representationRelationshipClass == null) {
      try {
        representationRelationshipClass = Class.forName("quarafen.SAutomotive_design.CRepresentation_relationship");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage()); 
      }
    }
    // Views the value as its representation relationship part and reads rep_1 from it, so motion
    // is the stored rep1 instance.
    result = result.groupReference(context, representationRelationshipClass);
    result = result.getAttribute(CRepresentation_relationship.attributeRep_1(null), context);
    return result;
  }

  /**
   * Resolves the SdaiContext through the owning model's repository session, then unwraps the Value
   * and casts it to EFounded_kinematic_path.
   */
  public EFounded_kinematic_path getMotion(EMotion_link_relationship type) throws SdaiException {
    return (EFounded_kinematic_path)getMotion(null, findEntityInstanceSdaiModel().getRepository().
      getSession().getSdaiContext()).getInstance();
  }

  public static EAttribute attributeMotion(EMotion_link_relationship type) throws SdaiException {
    return motionAttribute;
  }

  protected static final CDerived_attribute frameLinkAttribute = CEntity.initDerivedAttribute(definition, 1);


  public boolean testFrame_link(EMotion_link_relationship type) throws SdaiException {
    throw new SdaiException(500);
  }

  public Value getFrame_link(EMotion_link_relationship type, SdaiContext context) throws SdaiException {
    Value result = Value.alloc(definition).set(context, this);
    if (representationRelationshipClass == null) {
      try {
        representationRelationshipClass = Class.forName("quarafen.SAutomotive_design.CRepresentation_relationship");
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage()); 
      }
    }
    result = result.groupReference(context, representationRelationshipClass);
    // frame_link mirrors motion but reads rep_2, so it is the stored rep2 instance.
    result = result.getAttribute(CRepresentation_relationship.attributeRep_2(null), context);
    return result;
  }

  public EKinematic_link_representation getFrame_link(EMotion_link_relationship type) throws SdaiException {
    // Same context resolution as getMotion, with the result cast to
    // EKinematic_link_representation.
    return (EKinematic_link_representation)getFrame_link(null, findEntityInstanceSdaiModel().getRepository().
      getSession().getSdaiContext()).getInstance();
  }

  public static EAttribute attributeFrame_link(EMotion_link_relationship type) throws SdaiException {
    return frameLinkAttribute;
  }



// SdaiModel management functions.

  protected void setAll(ComplexEntityValue values) throws SdaiException {
    // A null argument means unset everything. Instance slots go through unset_instance, while the
    // two string slots are simply set to null.
    if (values == null) {
      // all unset
      relatedFrame  = unset_instance(relatedFrame);
      name  = null;
      description  = null;
      rep1  = unset_instance(rep1);
      rep2  = unset_instance(rep2);
    } else {
      // Group 0 holds this entity's single own slot. Group 1 holds the representation relationship
      // slots at positions 0 to 3: name, description, rep1, rep2. getAll must use the same layout.
      relatedFrame  = values.entityValues[0].getInstance(0, this, relatedFrameAttribute);
      name  = values.entityValues[1].getString(0);
      description  = values.entityValues[1].getString(1);
      rep1  = values.entityValues[1].getInstance(2, this, rep1Attribute);
      rep2  = values.entityValues[1].getInstance(3, this, rep2Attribute);
    }
  }

  /**
   * Writes back with exactly the group and position layout setAll reads, so a getAll followed by
   * setAll restores every field.
   */
  protected void getAll(ComplexEntityValue values) throws SdaiException {
    values.entityValues[0].setInstance(0, relatedFrame);
    values.entityValues[1].setString(0, name);
    values.entityValues[1].setString(1, description);
    values.entityValues[1].setInstance(2, rep1);
    values.entityValues[1].setInstance(3, rep2);
  }

// global rule validation procedures.

  public int rMotion_link_relationshipWr1(SdaiContext context) throws SdaiException {  // Motion_link_relationship.wr1
    // Wraps related_frame as a rigid placement select and derives frame_link. It views frame_link
    // as a representation, reads its items, and tests membership with IN. The logical result is
    // returned as the int from getLogical.
    int result;
    {
// WHERE
// wr1: SELF.related_frame IN SELF.frame_link\representation.items
  result = 
Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(SAutomotive_design._st_rigid_placement).set(context, get(relatedFrameAttribute)), Value.alloc(CKinematic_link_representation.definition).set(context, get(frameLinkAttribute)).groupReference(context, CRepresentation.class).getAttribute(CRepresentation.attributeItems(null), context))).getLogical();
    }
    return result;
  }

}
