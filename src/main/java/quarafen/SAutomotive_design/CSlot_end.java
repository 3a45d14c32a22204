/*
 * Implements an entity class that takes its shape-aspect storage and behaviour from CShape_aspect
 * and adds ten numbered rule methods, rSlot_endWr1 to rSlot_endWr10, each returning the int from
 * getLogical() of a logical expression. setAll and getAll move four positional values of
 * entityValues[0] between a ComplexEntityValue and the inherited fields, in the same order, so the
 * two must change together. Seven rules first call
 * FGet_shape_aspect_property_definition_representations on this instance, filter the returned
 * aggregate into saId, and then combine SIZEOF(saId) with the inherited description attribute.
 * rSlot_endWr10 instead gathers, through usedIn, the relationships that point back to this
 * instance. The id is computed by FGet_id_value on each call rather than stored.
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
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

public class CSlot_end extends CShape_aspect
              implements ESlot_end {
    /**
     * Built once at class load by initEntityDefinition from this class and SAutomotive_design.ss;
     * getInstanceType returns it, and every rule wraps this instance as Value.alloc(definition)
     * before reading attributes through it.
     */
    public final static CEntity_definition definition = 
        initEntityDefinition(CSlot_end.class, SAutomotive_design.ss);

    public EEntity_definition getInstanceType() {
        return definition;
    }

    /**
     * Only forwards to the supertype, so this class redirects no references of its own when
     * oldValue is replaced by newValue.
     */
    protected void changeReferences(InverseEntity oldValue, 
                                    InverseEntity newValue) 
            throws SdaiException {
        super.changeReferences(oldValue, newValue);
    }

    /**
     * Delegates to makeUsedin on the of_shape instance, passing this class's definition, a2$, the
     * domain to search and the result aggregate to fill; the returned int is whatever makeUsedin
     * gives.
     */
    public static int usedinOf_shape(EShape_aspect type, 
                   EProduct_definition_shape of_shape,
                   ASdaiModel domain, AEntity result) throws SdaiException {
        return ((CEntity)of_shape).makeUsedin(definition,a2$,domain,result);
    }

    /**
     * Always throws SdaiException with code 500; code that needs the id value must call getId,
     * which computes it.
     */
    public boolean testId(EShape_aspect type) throws SdaiException {
        throw new SdaiException(500);
    }

    /**
     * Wraps this instance in a Value typed by definition and hands it to a new FGet_id_value,
     * returning that function's Value unchanged.
     */
    public Value getId(EShape_aspect type, SdaiContext context) throws SdaiException {
        return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
    }

    /**
     * Needs the instance to sit in a model: it walks model, repository and session to reach an
     * SdaiContext, then calls the context overload and converts its Value to a String.
     */
    public String getId(EShape_aspect type) throws SdaiException {
        SdaiSession session = findEntityInstanceSdaiModel().getRepository().getSession();
        return getId(null,session.getSdaiContext()).getString();
    }

    public static EAttribute attributeId(EShape_aspect type) throws SdaiException {
        return d0$;
    }

    /**
     * A null complex resets the four inherited fields, with a2 passed through unset_instance
     * instead of being set to null; otherwise positions 0 to 3 of entityValues[0] are read as
     * string, string, instance and logical.
     */
    protected void setAll(ComplexEntityValue complex) throws SdaiException {
        if (complex == null) {
            a0 = null;
            a1 = null;
            a2 = unset_instance(a2);
            a3 = 0;
            return;
        }
        a0 = complex.entityValues[0].getString(0);
        a1 = complex.entityValues[0].getString(1);
        a2 = complex.entityValues[0].getInstance(2,this,a2$);
        a3 = complex.entityValues[0].getLogical(3);
    }

    /**
     * Writes the same four positions that setAll reads, with the same types; reordering one method
     * without the other would swap values on a round trip.
     */
    protected void getAll(ComplexEntityValue complex) throws SdaiException {
        complex.entityValues[0].setString(0,a0);
        complex.entityValues[0].setString(1,a1);
        complex.entityValues[0].setInstance(2,a2);
        complex.entityValues[0].setLogical(3,a3);
    }

    // start of constraints

    public int rSlot_endWr10(SdaiContext context) throws SdaiException {
        // Built once before the loop; holds the two relationship names the filter accepts,
        // starting and ending.
        Value str1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        str1.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"starting"));
        str1.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"ending"));
        // usedIn returns a bag of the entities that refer to this instance through the role named
        // by the given string, qualified with the schema name argument.
        Value rs1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT","AUTOMOTIVE_DESIGN"));
        // saId is an empty aggregate allocated from rs1; it receives only the members that pass
        // the filter.
        Value saId = Value.alloc(rs1).create();
        // When rs1's actual Java type code is 11, the loop is skipped and saId is unset instead of
        // being left empty.
        if (rs1.getActualJavaType() != 11) {
            // Members are indexed from 1 to getMemberCount inclusive.
            for (int i1 = 1;i1<=rs1.getMemberCount();i1++) {
               Value node = rs1.getByIndex(i1);
               // A relationship is kept only when the nested AND chain gives getLogical() == 2.
               // The chain has six tests: its type includes FEATURE_COMPONENT_RELATIONSHIP, its
               // name is in str1, its description is slot end usage, the definition reached via
               // related_shape_aspect.of_shape is typed SLOT, and that definition's
               // CCharacterized_object part has the name end condition and the description slot
               // end occurrence.
               if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"FEATURE_COMPONENT_RELATIONSHIP")),node.typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,node.getAttribute("name",context),str1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,node.getAttribute("description",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"slot end usage"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SLOT")),node.getAttribute("related_shape_aspect",context).getAttribute("of_shape",context).getAttribute("definition",context).typeOfV(context))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,node.getAttribute("related_shape_aspect",context).getAttribute("of_shape",context).getAttribute("definition",context).groupReference(context,CCharacterized_object.class).getAttribute("name",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"end condition"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,node.getAttribute("related_shape_aspect",context).getAttribute("of_shape",context).getAttribute("definition",context).groupReference(context,CCharacterized_object.class).getAttribute("description",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"slot end occurrence"))).getLogical() == 2) saId.addMember(context,node);
               else if (rs1.getDeclaredType() instanceof EArray_type) {
                  // For array-typed aggregates a failing member is unset and still added, so saId
                  // keeps one entry per position of rs1; for other aggregate kinds failing members
                  // are simply dropped.
                  node.unset();
                  saId.addMember(context,node);
               }
            }
        } else saId.unset();
        // Compares sizeOfExt(saId) with 1. Example: three referring relationships of which one
        // passes give a size of 1 and satisfy the rule, while zero or two passing fail it.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,saId),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical();
    }

    /**
     * Targets flat slot ends, which must carry exactly one parameterised representation holding a
     * single item named first radius.
     */
    public int rSlot_endWr6(SdaiContext context) throws SdaiException {
        // rs1 is the aggregate returned for this instance; each member is read through its
        // used_representation attribute.
        Value rs1 = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
        Value saId = Value.alloc(rs1).create();
        if (rs1.getActualJavaType() != 11) {
            for (int i1 = 1;i1<=rs1.getMemberCount();i1++) {
               Value node = rs1.getByIndex(i1);
               // Rebuilt for each node; holds the qualified type names MEASURE_REPRESENTATION_ITEM
               // and LENGTH_MEASURE_WITH_UNIT used by the intersection test below.
               Value str1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
               str1.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"MEASURE_REPRESENTATION_ITEM")));
               str1.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"LENGTH_MEASURE_WITH_UNIT")));
               // mwu is the items aggregate of the node's used_representation. It is filtered into
               // shId using the same array rule as the outer loop.
               Value mwu = node.getAttribute("used_representation",context).getAttribute("items",context);
               Value shId = Value.alloc(mwu).create();
               if (mwu.getActualJavaType() != 11) {
                   for (int i2 = 1;i2<=mwu.getMemberCount();i2++) {
                      Value node2 = mwu.getByIndex(i2);
                      // An item passes when its name is first radius and the intersection of its
                      // type names with str1 has 2 entries. That means it is typed as both measure
                      // kinds; an item typed only as MEASURE_REPRESENTATION_ITEM leaves 1 entry
                      // and fails.
                      if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,node2.getAttribute("name",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"first radius")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,str1,node2.typeOfV(context))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,2))).getLogical() == 2) shId.addMember(context,node2);
                      else if (mwu.getDeclaredType() instanceof EArray_type) {
                         node2.unset();
                         shId.addMember(context,node2);
                      }
                   }
               } else shId.unset();
               // The node is kept only when its used_representation is typed
               // SHAPE_REPRESENTATION_WITH_PARAMETERS and exactly one item passed; two items named
               // first radius make shId size 2 and reject the node.
               if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),node.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shId),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2) saId.addMember(context,node);
               else if (rs1.getDeclaredType() instanceof EArray_type) {
                  node.unset();
                  saId.addMember(context,node);
               }
            }
        } else saId.unset();
        // Forms description <> flat OR SIZEOF(saId) = 1, so any non-flat end passes on the first
        // operand and a flat end needs exactly one kept representation.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,Value.alloc(definition).set(context,this).getAttribute(attributeDescription(null),context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"flat")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(saId),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)))).getLogical();
    }

    public int rSlot_endWr3(SdaiContext context) throws SdaiException {
        Value rs1 = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
        Value saId = Value.alloc(rs1).create();
        if (rs1.getActualJavaType() != 11) {
            for (int i1 = 1;i1<=rs1.getMemberCount();i1++) {
               Value node = rs1.getByIndex(i1);
               // Keeps each representation whose used_representation is typed
               // SHAPE_REPRESENTATION_WITH_PARAMETERS; unlike the radius rules, the items are not
               // inspected here.
               if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),node.getAttribute("used_representation",context).typeOfV(context)).getLogical() == 2) saId.addMember(context,node);
               else if (rs1.getDeclaredType() instanceof EArray_type) {
                  node.unset();
                  saId.addMember(context,node);
               }
            }
        } else saId.unset();
        Value str1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        str1.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"open"));
        str1.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"radiused"));
        // Description IN {open, radiused} XOR SIZEOF(saId) = 0. An open or radiused end needs at
        // least one parameterised representation, and other descriptions need none. Example:
        // radiused with 0 matches makes both operands true, and the XOR of two trues is false.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(definition).set(context,this).getAttribute(attributeDescription(null),context),str1),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(saId),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)))).getLogical();
    }

    public int rSlot_endWr1(SdaiContext context) throws SdaiException {
        // Follows of_shape, then its definition through CProperty_definition.attributeDefinition,
        // and tests whether that entity's type names include FEATURE_COMPONENT_DEFINITION.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"FEATURE_COMPONENT_DEFINITION")),Value.alloc(definition).set(context,this).getAttribute(attributeOf_shape(null),context).getAttribute(CProperty_definition.attributeDefinition(null),context).typeOfV(context))).getLogical();
    }

    public int rSlot_endWr2(SdaiContext context) throws SdaiException {
        // Lists the four accepted descriptions; the rule is just description IN this list, and
        // every other description rule in this class checks values drawn from it.
        Value str1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        str1.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"open"));
        str1.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"radiused"));
        str1.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"flat"));
        str1.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"woodruff"));
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(definition).set(context,this).getAttribute(attributeDescription(null),context),str1)).getLogical();
    }

    
    public int rSlot_endWr4(SdaiContext context) throws SdaiException {
        Value rs1 = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
        Value saId = Value.alloc(rs1).create();
        if (rs1.getActualJavaType() != 11) {
            for (int i1 = 1;i1<=rs1.getMemberCount();i1++) {
               Value node = rs1.getByIndex(i1);
               // Same filter as rSlot_endWr3: only the type of used_representation is checked.
               if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),node.getAttribute("used_representation",context).typeOfV(context)).getLogical() == 2) saId.addMember(context,node);
               else if (rs1.getDeclaredType() instanceof EArray_type) {
                  node.unset();
                  saId.addMember(context,node);
               }
            }
        } else saId.unset();
        Value str1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        str1.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"flat"));
        str1.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"woodruff"));
        // NOT(description IN {flat, woodruff}) XOR SIZEOF(saId) = 1. For flat or woodruff the NOT
        // operand is false, so the size must equal 1. For open or radiused it is true, so the size
        // must differ from 1: 0 or 2 matches pass and 1 fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(definition).set(context,this).getAttribute(attributeDescription(null),context),str1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(saId),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)))).getLogical();
    }

    public int rSlot_endWr5(SdaiContext context) throws SdaiException {
        Value rs1 = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
        Value saId = Value.alloc(rs1).create();
        if (rs1.getActualJavaType() != 11) {
            for (int i1 = 1;i1<=rs1.getMemberCount();i1++) {
               Value node = rs1.getByIndex(i1);
               // Keeps a representation only when it is typed SHAPE_REPRESENTATION_WITH_PARAMETERS
               // and its items aggregate has exactly 2 members; item names and types are not
               // checked.
               if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),node.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(node.getAttribute("used_representation",context).getAttribute("items",context)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,2))).getLogical() == 2) saId.addMember(context,node);
               else if (rs1.getDeclaredType() instanceof EArray_type) {
                  node.unset();
                  saId.addMember(context,node);
               }
            }
        } else saId.unset();
        // A flat end must have exactly one such two-item representation; any other description
        // passes on the <> operand.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,Value.alloc(definition).set(context,this).getAttribute(attributeDescription(null),context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"flat")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(saId),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)))).getLogical();
    }

    /**
     * Targets woodruff ends: exactly one parameterised representation holding a single
     * length-measure item named radius.
     */
    public int rSlot_endWr9(SdaiContext context) throws SdaiException {
        Value rs1 = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
        Value saId = Value.alloc(rs1).create();
        if (rs1.getActualJavaType() != 11) {
            for (int i1 = 1;i1<=rs1.getMemberCount();i1++) {
               Value node = rs1.getByIndex(i1);
               Value str1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
               str1.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"MEASURE_REPRESENTATION_ITEM")));
               str1.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"LENGTH_MEASURE_WITH_UNIT")));
               Value mwu = node.getAttribute("used_representation",context).getAttribute("items",context);
               Value shId = Value.alloc(mwu).create();
               if (mwu.getActualJavaType() != 11) {
                   for (int i2 = 1;i2<=mwu.getMemberCount();i2++) {
                      Value node2 = mwu.getByIndex(i2);
                      // Same double-type test as in rSlot_endWr6, but the item name must be
                      // radius; an item named first radius does not count here.
                      if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,node2.getAttribute("name",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"radius")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,str1,node2.typeOfV(context))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,2))).getLogical() == 2) shId.addMember(context,node2);
                      else if (mwu.getDeclaredType() instanceof EArray_type) {
                         node2.unset();
                         shId.addMember(context,node2);
                      }
                   }
               } else shId.unset();
               // A representation counts only if exactly one radius item survived; with none, shId
               // has size 0 and the node is dropped.
               if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),node.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shId),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2) saId.addMember(context,node);
               else if (rs1.getDeclaredType() instanceof EArray_type) {
                  node.unset();
                  saId.addMember(context,node);
               }
            }
        } else saId.unset();
        // Only woodruff descriptions reach the size check; other descriptions satisfy the rule
        // through the <> operand.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,Value.alloc(definition).set(context,this).getAttribute(attributeDescription(null),context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"woodruff")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(saId),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)))).getLogical();
    }

    /**
     * Second flat-end check, parallel to rSlot_endWr6 but looking for an item named second radius.
     */
    public int rSlot_endWr7(SdaiContext context) throws SdaiException {
        Value rs1 = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
        Value saId = Value.alloc(rs1).create();
        if (rs1.getActualJavaType() != 11) {
            for (int i1 = 1;i1<=rs1.getMemberCount();i1++) {
               Value node = rs1.getByIndex(i1);
               Value str1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
               str1.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"MEASURE_REPRESENTATION_ITEM")));
               str1.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"LENGTH_MEASURE_WITH_UNIT")));
               Value mwu = node.getAttribute("used_representation",context).getAttribute("items",context);
               Value shId = Value.alloc(mwu).create();
               if (mwu.getActualJavaType() != 11) {
                   for (int i2 = 1;i2<=mwu.getMemberCount();i2++) {
                      Value node2 = mwu.getByIndex(i2);
                      // The item must be named second radius and typed as both
                      // MEASURE_REPRESENTATION_ITEM and LENGTH_MEASURE_WITH_UNIT, which the
                      // intersection size of 2 confirms.
                      if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,node2.getAttribute("name",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"second radius")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,str1,node2.typeOfV(context))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,2))).getLogical() == 2) shId.addMember(context,node2);
                      else if (mwu.getDeclaredType() instanceof EArray_type) {
                         node2.unset();
                         shId.addMember(context,node2);
                      }
                   }
               } else shId.unset();
               if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),node.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shId),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2) saId.addMember(context,node);
               else if (rs1.getDeclaredType() instanceof EArray_type) {
                  node.unset();
                  saId.addMember(context,node);
               }
            }
        } else saId.unset();
        // Together with rSlot_endWr5 and rSlot_endWr6, a flat end must pass three separate
        // exactly-one checks on its representations.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,Value.alloc(definition).set(context,this).getAttribute(attributeDescription(null),context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"flat")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(saId),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)))).getLogical();
    }

    public int rSlot_endWr8(SdaiContext context) throws SdaiException {
        Value rs1 = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
        Value saId = Value.alloc(rs1).create();
        if (rs1.getActualJavaType() != 11) {
            for (int i1 = 1;i1<=rs1.getMemberCount();i1++) {
               Value node = rs1.getByIndex(i1);
               // Keeps parameterised representations whose items aggregate has exactly 1 member;
               // one with 2 items fails here even if it passes rSlot_endWr9.
               if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),node.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(node.getAttribute("used_representation",context).getAttribute("items",context)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2) saId.addMember(context,node);
               else if (rs1.getDeclaredType() instanceof EArray_type) {
                  node.unset();
                  saId.addMember(context,node);
               }
            }
        } else saId.unset();
        // A woodruff end needs exactly one single-item parameterised representation; other
        // descriptions pass without the size check.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,Value.alloc(definition).set(context,this).getAttribute(attributeDescription(null),context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"woodruff")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(saId),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)))).getLogical();
    }

  // end of constraints
}
