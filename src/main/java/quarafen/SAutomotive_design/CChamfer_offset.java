/*
 * Represents a chamfer offset as a shape aspect with four stored attributes, and evaluates eight
 * where rules over the product model. setAll and getAll copy those attributes to and from slot 1
 * of a ComplexEntityValue. The id is computed by the FGet_id_value function rather than stored.
 * Each rChamfer_offsetWrN method builds an aggregate from the model, either through usedIn or
 * through FGet_shape_aspect_property_definition_representations, and filters it. It then returns
 * the rule's logical outcome as the int from getLogical(). The rules read the inherited
 * description, and several of them only constrain instances whose description is 'first offset' or
 * 'second offset'.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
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
 * Adds no stored fields of its own: every attribute it reads or writes (a0 to a3, a2$, d0$) comes
 * from CShape_aspect.
 */
public class CChamfer_offset extends CShape_aspect implements EChamfer_offset
{
    /**
     * Shared by every instance: getInstanceType returns it, usedinOf_shape passes it to
     * makeUsedin, and each rule wraps this in a Value typed by it before evaluating.
     */
    public static final CEntity_definition definition = initEntityDefinition(CChamfer_offset.class, SAutomotive_design.ss);
    
    public EEntity_definition getInstanceType(){
        return CChamfer_offset.definition;
    }
    
    /**
     * Adds nothing to the inherited behaviour; only the superclass updates references that point
     * at except.
     */
    protected void changeReferences(final InverseEntity except, final InverseEntity replacement)throws SdaiException{
        super.changeReferences(except, replacement);
    }
    
    /**
     * Delegates to makeUsedin on product_definition_shape with this entity's definition and the
     * a2$ attribute, so only references held through that attribute are considered. The
     * shape_aspect argument is not read, and aentity and asdaimodel are passed through unchanged.
     */
    public static int usedinOf_shape(final EShape_aspect shape_aspect, final EProduct_definition_shape product_definition_shape,final ASdaiModel asdaimodel, final AEntity aentity)throws SdaiException{
        return ((CEntity)product_definition_shape).makeUsedin(CChamfer_offset.definition, a2$, asdaimodel, aentity);
    }
    
    /**
     * Throws SdaiException with code 500 on every call, whatever the argument, so callers cannot
     * test id here and must read it through getId.
     */
    public boolean testId(final EShape_aspect shape_aspect)throws SdaiException{
        throw new SdaiException(500);
    }
    
    /**
     * Wraps this instance in a Value typed by this entity's definition and runs FGet_id_value on
     * it, so the result is recomputed on each call. The shape_aspect argument is ignored.
     */
    public Value getId(final EShape_aspect shape_aspect, final SdaiContext sdaiContext)throws SdaiException{
        return new FGet_id_value().run(sdaiContext, Value.alloc(CChamfer_offset.definition).set(sdaiContext, this));
    }
    
    /**
     * Resolves the SdaiContext through the owning model, its repository and its session, so the
     * instance must belong to a model or the chain fails before any evaluation. The computed Value
     * is then converted with getString().
     */
    public String getId(final EShape_aspect shape_aspect)throws SdaiException{
        return this.getId(null, this.findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }
    
    /**
     * Returns the same d0$ attribute for any argument, including the null that the rules pass.
     */
    public static EAttribute attributeId(final EShape_aspect shape_aspect)throws SdaiException{
        return d0$;
    }
    
    /**
     * The slot indexes 0 to 3 must match those used by getAll, or a value written by one will be
     * read into the wrong field.
     */
    protected void setAll(final ComplexEntityValue complexEntityValue)throws SdaiException{
        // A null value resets the instance: the two strings become null, a2 is cleared through
        // unset_instance and a3 becomes 0.
        if(complexEntityValue == null){
            this.a0 = null;
            this.a1 = null;
            this.a2 = unset_instance(this.a2);
            this.a3 = 0;
        }
        else{
            this.a0 = complexEntityValue.entityValues[1].getString(0);
            this.a1 = complexEntityValue.entityValues[1].getString(1);
            // getInstance is given this instance and a2$, not just the index, so the reference can
            // be tied back to the owning attribute.
            this.a2 = complexEntityValue.entityValues[1].getInstance(2, this, a2$);
            this.a3 = complexEntityValue.entityValues[1].getLogical(3);
        }
    }
    
    /**
     * Writes the same four fields in the same order that setAll reads them, all into
     * entityValues[1]; a null complexEntityValue fails here, because unlike setAll there is no
     * null branch.
     */
    protected void getAll(final ComplexEntityValue complexEntityValue)throws SdaiException{
        complexEntityValue.entityValues[1].setString(0, this.a0);
        complexEntityValue.entityValues[1].setString(1, this.a1);
        complexEntityValue.entityValues[1].setInstance(2, this.a2);
        complexEntityValue.entityValues[1].setLogical(3, this.a3);
    }
    
    /**
     * Passes when at least one SHAPE_ASPECT_RELATIONSHIP that names this instance as
     * related_shape_aspect is a FEATURE_COMPONENT_RELATIONSHIP whose relating_shape_aspect is a
     * CHAMFER. For example, two such relationships pointing at this instance, one of them relating
     * a CHAMFER, give a filtered size of 1, so the rule passes. None gives 0, so it fails.
     */
    public int rChamfer_offsetWr6(final SdaiContext sdaiContext) throws SdaiException {
        // usedIn collects every instance that refers to this one through the role named by the
        // string. The type names tested below are built by concatenating "*." with the entity
        // name, set with the schema argument, so that they can be compared with the strings
        // returned by typeOfV.
        final Value set_Of_SHAPE_ASPECT_RELATIONSHIP = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(CChamfer_offset.definition).set(sdaiContext, this), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
        // Starts as an empty aggregate of the same kind as the source, so the filtered result
        // keeps the source's collection type.
        final Value set_Of_SHAPE_ASPECT_RELATIONSHIP2 = Value.alloc(set_Of_SHAPE_ASPECT_RELATIONSHIP).create();
        // When the source's actual Java type is 11 there is nothing to iterate, and the result is
        // left unset instead of empty.
        if (set_Of_SHAPE_ASPECT_RELATIONSHIP.getActualJavaType() != 11) {
            for (int n = 1; n <= set_Of_SHAPE_ASPECT_RELATIONSHIP.getMemberCount(); n++) {
                final Value relationship = set_Of_SHAPE_ASPECT_RELATIONSHIP.getByIndex(n);
                // getLogical() == 2 is LOGICAL TRUE
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "FEATURE_COMPONENT_RELATIONSHIP")), relationship.typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "CHAMFER")), relationship.getAttribute("relating_shape_aspect", sdaiContext).typeOfV(sdaiContext))).getLogical() == 2) {
                    // Only members whose combined test is exactly 2 are kept; a false or unknown
                    // result from either IN check drops the relationship.
                    set_Of_SHAPE_ASPECT_RELATIONSHIP2.addMember(sdaiContext, relationship);
                }
                else if (set_Of_SHAPE_ASPECT_RELATIONSHIP.getDeclaredType() instanceof EArray_type) {
                    relationship.unset();
                    set_Of_SHAPE_ASPECT_RELATIONSHIP2.addMember(sdaiContext, relationship);
                }
            }
        }
        else {
            set_Of_SHAPE_ASPECT_RELATIONSHIP2.unset();
        }
        // gequal against 1 makes this an existence check, unlike the other rules, which require a
        // count of exactly 1.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(set_Of_SHAPE_ASPECT_RELATIONSHIP2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
    }
    
    /**
     * Applies only to 'second offset' instances: they must have exactly one property definition
     * representation whose used_representation is a FACE_SHAPE_REPRESENTATION named 'second face
     * shape'.
     */
    public int rChamfer_offsetWr8(final SdaiContext sdaiContext) throws SdaiException {
        // Fetches the property definition representations attached to this instance. The filtering
        // loop below follows the same pattern as in rChamfer_offsetWr6.
        final Value set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION = new FGet_shape_aspect_property_definition_representations().run(sdaiContext, Value.alloc(CChamfer_offset.definition).set(sdaiContext, this));
        final Value set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2 = Value.alloc(set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION).create();
        if (set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getActualJavaType() != 11) {
            for (int n = 1; n <= set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getMemberCount(); n++) {
                final Value representation = set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getByIndex(n);
                // Both the type test and the name test must be TRUE, so a face shape
                // representation with a different or missing name is not counted.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "FACE_SHAPE_REPRESENTATION")), representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, representation.getAttribute("used_representation", sdaiContext).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "second face shape"))).getLogical() == 2) {
                    set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.addMember(sdaiContext, representation);
                }
                else if (set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.addMember(sdaiContext, representation);
                }
            }
        }
        else {
            set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.unset();
        }
        // The nequal term makes the rule pass for any other description. With 'first offset', for
        // example, nequal is true and the OR is true whatever the count. With 'second offset' the
        // count must be exactly 1, so zero or two matching representations fail.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(sdaiContext, Value.alloc(CChamfer_offset.definition).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "second offset")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)))).getLogical();
    }
    
    /**
     * Requires, for every instance, exactly one representation whose used_representation is a
     * SHAPE_REPRESENTATION_WITH_PARAMETERS holding exactly one item.
     */
    public int rChamfer_offsetWr3(final SdaiContext sdaiContext) throws SdaiException {
        final Value set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION = new FGet_shape_aspect_property_definition_representations().run(sdaiContext, Value.alloc(CChamfer_offset.definition).set(sdaiContext, this));
        final Value set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2 = Value.alloc(set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION).create();
        if (set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getActualJavaType() != 11) {
            for (int n = 1; n <= set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getMemberCount(); n++) {
                final Value representation = set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getByIndex(n);
                // A parameterised representation with two items fails the second test and is not
                // counted, so for this rule it does not satisfy the count.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
                    set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.addMember(sdaiContext, representation);
                }
                else if (set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.addMember(sdaiContext, representation);
                }
            }
        }
        else {
            set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.unset();
        }
        // Compares the size obtained through sizeOfExt, which takes the context, to 1; there is no
        // description guard, so the rule applies to every chamfer offset.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
    }
    
    /**
     * For 'second offset' instances, exactly one SHAPE_REPRESENTATION_WITH_PARAMETERS
     * representation must carry either exactly one length-typed 'offset amount' item or exactly
     * one 'offset angle' item typed PLANE_ANGLE_MEASURE_WITH_UNIT.
     */
    public int rChamfer_offsetWr5(final SdaiContext sdaiContext) throws SdaiException {
        final Value set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION = new FGet_shape_aspect_property_definition_representations().run(sdaiContext, Value.alloc(CChamfer_offset.definition).set(sdaiContext, this));
        final Value set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2 = Value.alloc(set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION).create();
        if (set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getActualJavaType() != 11) {
            for (int n = 1; n <= set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getMemberCount(); n++) {
                final Value representation = set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getByIndex(n);
                // Rebuilt for each representation; it lists the two type names that an amount item
                // must both carry.
                final Value lengthTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                lengthTypes.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "MEASURE_REPRESENTATION_ITEM")));
                lengthTypes.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "LENGTH_MEASURE_WITH_UNIT")));
                // The items are read twice, once for amounts and once for angles, and each read is
                // filtered independently with the same unset-and-keep rule for arrays.
                final Value amountCandidates = representation.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
                final Value amountItems = Value.alloc(amountCandidates).create();
                if (amountCandidates.getActualJavaType() != 11) {
                    for (int i = 1; i <= amountCandidates.getMemberCount(); i++) {
                        final Value item = amountCandidates.getByIndex(i);
                        // Intersecting the two required names with the item's own type list and
                        // requiring size 2 demands both types. An item typed only
                        // LENGTH_MEASURE_WITH_UNIT, for example, gives an intersection of 1 and is
                        // dropped.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "offset amount")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, lengthTypes, item.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2))).getLogical() == 2) {
                            amountItems.addMember(sdaiContext, item);
                        }
                        else if (amountCandidates.getDeclaredType() instanceof EArray_type) {
                            item.unset();
                            amountItems.addMember(sdaiContext, item);
                        }
                    }
                }
                else {
                    amountItems.unset();
                }
                final Value angleCandidates = representation.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
                final Value angleItems = Value.alloc(angleCandidates).create();
                if (angleCandidates.getActualJavaType() != 11) {
                    for (int i = 1; i <= angleCandidates.getMemberCount(); i++) {
                        final Value item = angleCandidates.getByIndex(i);
                        // Angle items need only one type, so a plain IN check is enough here.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "offset angle")), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PLANE_ANGLE_MEASURE_WITH_UNIT")), item.typeOfV(sdaiContext))).getLogical() == 2) {
                            angleItems.addMember(sdaiContext, item);
                        }
                        else if (angleCandidates.getDeclaredType() instanceof EArray_type) {
                            item.unset();
                            angleItems.addMember(sdaiContext, item);
                        }
                    }
                }
                else {
                    angleItems.unset();
                }
                // Either count being 1 is enough. One amount and one angle item passes, while no
                // amount item and two angle items fails, and so does a representation that is not
                // parameterised, whatever its items.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(amountItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(angleItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)))).getLogical() == 2) {
                    set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.addMember(sdaiContext, representation);
                }
                else if (set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.addMember(sdaiContext, representation);
                }
            }
        }
        else {
            set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.unset();
        }
        // As in rChamfer_offsetWr8, the guard makes this rule pass for any description other than
        // 'second offset'.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(sdaiContext, Value.alloc(CChamfer_offset.definition).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "second offset")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)))).getLogical();
    }
    
    /**
     * The 'first offset' counterpart of rChamfer_offsetWr5, but stricter: it accepts only the
     * length-typed 'offset amount' item and has no angle alternative.
     */
    public int rChamfer_offsetWr4(final SdaiContext sdaiContext) throws SdaiException {
        final Value set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION = new FGet_shape_aspect_property_definition_representations().run(sdaiContext, Value.alloc(CChamfer_offset.definition).set(sdaiContext, this));
        final Value set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2 = Value.alloc(set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION).create();
        if (set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getActualJavaType() != 11) {
            for (int n = 1; n <= set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getMemberCount(); n++) {
                final Value representation = set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getByIndex(n);
                final Value lengthTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                lengthTypes.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "MEASURE_REPRESENTATION_ITEM")));
                lengthTypes.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "LENGTH_MEASURE_WITH_UNIT")));
                final Value amountCandidates = representation.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
                final Value amountItems = Value.alloc(amountCandidates).create();
                if (amountCandidates.getActualJavaType() != 11) {
                    for (int i = 1; i <= amountCandidates.getMemberCount(); i++) {
                        final Value item = amountCandidates.getByIndex(i);
                        // Requires the item to be named 'offset amount' and to carry both
                        // MEASURE_REPRESENTATION_ITEM and LENGTH_MEASURE_WITH_UNIT, counted
                        // through the size-2 intersection.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "offset amount")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, lengthTypes, item.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2))).getLogical() == 2) {
                            amountItems.addMember(sdaiContext, item);
                        }
                        else if (amountCandidates.getDeclaredType() instanceof EArray_type) {
                            item.unset();
                            amountItems.addMember(sdaiContext, item);
                        }
                    }
                }
                else {
                    amountItems.unset();
                }
                // A representation qualifies only when it is parameterised and exactly one of its
                // items passed the amount filter. Two matching amount items, for example,
                // disqualify it.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(amountItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
                    set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.addMember(sdaiContext, representation);
                }
                else if (set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.addMember(sdaiContext, representation);
                }
            }
        }
        else {
            set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.unset();
        }
        // Guarded by 'first offset', so 'second offset' instances pass here and are checked by
        // rChamfer_offsetWr5 instead.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(sdaiContext, Value.alloc(CChamfer_offset.definition).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "first offset")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)))).getLogical();
    }
    
    /**
     * Restricts the inherited description to one of two values; the other rules key their
     * conditions on these same two strings.
     */
    public int rChamfer_offsetWr1(final SdaiContext sdaiContext) throws SdaiException {
        final Value descriptions = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        descriptions.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "first offset"));
        descriptions.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "second offset"));
        // IN over the literal list returns the logical directly. A description such as 'third
        // offset' gives false, and the other rules' guards then let that instance pass them.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(CChamfer_offset.definition).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), descriptions)).getLogical();
    }
    
    /**
     * Requires exactly one representation whose used_representation is a
     * SHAPE_REPRESENTATION_WITH_PARAMETERS, with no limit on its items, unlike rChamfer_offsetWr3.
     */
    public int rChamfer_offsetWr2(final SdaiContext sdaiContext) throws SdaiException {
        final Value set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION = new FGet_shape_aspect_property_definition_representations().run(sdaiContext, Value.alloc(CChamfer_offset.definition).set(sdaiContext, this));
        final Value set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2 = Value.alloc(set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION).create();
        if (set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getActualJavaType() != 11) {
            for (int n = 1; n <= set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getMemberCount(); n++) {
                final Value representation = set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getByIndex(n);
                // A single IN test decides membership here, so there is no AND wrapper as in the
                // other filters.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)).getLogical() == 2) {
                    set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.addMember(sdaiContext, representation);
                }
                else if (set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.addMember(sdaiContext, representation);
                }
            }
        }
        else {
            set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.unset();
        }
        // Two parameterised representations give a size of 2 and fail the rule, just as none does.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
    }
    
    /**
     * The 'first offset' counterpart of rChamfer_offsetWr8: exactly one FACE_SHAPE_REPRESENTATION
     * named 'first face shape' must be attached.
     */
    public int rChamfer_offsetWr7(final SdaiContext sdaiContext) throws SdaiException {
        final Value set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION = new FGet_shape_aspect_property_definition_representations().run(sdaiContext, Value.alloc(CChamfer_offset.definition).set(sdaiContext, this));
        final Value set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2 = Value.alloc(set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION).create();
        if (set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getActualJavaType() != 11) {
            for (int n = 1; n <= set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getMemberCount(); n++) {
                final Value representation = set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getByIndex(n);
                // The expected name must pair with the description; a 'second face shape'
                // representation is not counted by this rule.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "FACE_SHAPE_REPRESENTATION")), representation.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, representation.getAttribute("used_representation", sdaiContext).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "first face shape"))).getLogical() == 2) {
                    set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.addMember(sdaiContext, representation);
                }
                else if (set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.addMember(sdaiContext, representation);
                }
            }
        }
        else {
            set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2.unset();
        }
        // Any description other than 'first offset' makes nequal true and the rule pass, whatever
        // the count.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(sdaiContext, Value.alloc(CChamfer_offset.definition).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "first offset")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(set_OF_SHAPE_ASPECT_PROPERTY_DEFINITION_REPRESENTATION2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)))).getLogical();
    }
}
