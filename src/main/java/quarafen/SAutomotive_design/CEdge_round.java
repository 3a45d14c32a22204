/*
 * Defines the edge round entity on top of the transition feature entity. It exposes its entity
 * definition, moves four stored attribute values between its fields and a ComplexEntityValue, and
 * computes the derived id through FGet_id_value. It also evaluates nine where rules, Wr1 to Wr9.
 * Each rule starts from the property definition representations that
 * FGet_shape_aspect_property_definition_representations returns for this instance, keeps those
 * whose used representation passes a type and content test, and compares how many were kept with
 * an expected count. Six of the rules (Wr1 to Wr6) only bind when the inherited description equals
 * 'constant radius'.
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
 * Each where rule returns the int that getLogical() yields for its final LOGICAL Value, so a
 * caller gets a logical code rather than a boolean.
 */
public class CEdge_round extends CTransition_feature implements EEdge_round {
	/**
	 * Built once per class load from this class and the schema's ss; getInstanceType,
	 * usedinOf_shape and every rule that wraps this instance as a Value read it.
	 */
	public static final CEntity_definition definition = 
			initEntityDefinition(CEdge_round.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Adds nothing of its own and hands the whole reference swap to the superclass.
	 */
	protected void changeReferences(InverseEntity ref_entity, InverseEntity new_entity) throws SdaiException {
		super.changeReferences(ref_entity, new_entity);
		}

    /**
     * Searches domain for instances of this entity definition whose a2$ attribute refers to
     * instance, adds them to result, and returns the int that makeUsedin reports.
     */
    public static int usedinOf_shape(EShape_aspect type, EProduct_definition_shape instance, ASdaiModel domain, AEntity result)
    throws SdaiException {
        // The cast requires instance to be a CEntity at run time; any other implementation of the
        // interface raises ClassCastException here.
        return ((CEntity)instance).makeUsedin(definition,
        		a2$, domain, result);
    }

     /**
      * The id attribute is derived and cannot be tested.
      */
    public boolean testId(EShape_aspect type) throws SdaiException {
    	throw new SdaiException(SdaiException.FN_NAVL);
	}

    /**
     * Computes the derived id on each call by running FGet_id_value on this instance, wrapped as a
     * Value typed by this entity's definition; nothing is cached.
     */
    public Value getId(EShape_aspect type, SdaiContext context)
    throws SdaiException {
        return (new FGet_id_value()).run(context, Value.alloc(definition).set(context, this));
    }

    /**
     * Convenience form that needs this instance to belong to a model. It walks model, repository
     * and session to reach the SdaiContext, then returns the result as a Java String.
     */
    public String getId(EShape_aspect type)
    throws SdaiException {
		return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

    /**
     * Returns the descriptor d0$ for the id attribute; it is static, so no instance is needed.
     */
    public static EAttribute attributeId(EShape_aspect type)
    throws SdaiException {
		return d0$;
	}

	/**
	 * Loads the four fields from slot 1 of cev.entityValues, reading positions 0 to 3 in the same
	 * order getAll writes them; a null cev resets all four instead.
	 */
	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			a0 = null;
			a1 = null;
			// a2 goes through unset_instance rather than a plain null assignment, so the current
			// reference is released through that call before it is replaced.
			a2 = unset_instance(a2);
			// The reset value of a3 is the logical code 0, not null, because the field is written
			// and read as an int logical.
			a3 = 0;
		} else {
			a0 = cev.entityValues[1].getString(0);
			a1 = cev.entityValues[1].getString(1);
			// Unlike the string reads, the instance read passes this owner and the a2$ descriptor
			// along with the position.
			a2 = cev.entityValues[1].getInstance(2, this,  a2$);
			a3 = cev.entityValues[1].getLogical(3);
		}
	}

	/**
	 * Inverse of setAll: writes the four fields to positions 0 to 3 of slot 1. cev must be
	 * non-null and that slot must already exist, or this throws.
	 */
	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[1].setString(0, a0);
		cev.entityValues[1].setString(1, a1);
		cev.entityValues[1].setInstance(2, a2);
		cev.entityValues[1].setLogical(3, a3);
	}

    /**
     * Rule Wr3. For each representation, it collects the items of its used representation whose
     * name is not 'radius', 'first offset' or 'second offset'. It keeps the representation if its
     * used representation is typed SHAPE_REPRESENTATION_WITH_PARAMETERS and at least one such item
     * was found. The rule holds if the description is not 'constant radius' or no representation
     * was kept.
     */
    public int rEdge_roundWr3(SdaiContext context) throws SdaiException {

        Value V1_items;
        Value Vtemp;
        Value Vrepresentations;
        Value V2_satisfying_type_item_list;
        int i2;
        Value Vrep_items;
        Value V2_types;
        // this_ is this instance wrapped as a Value so its inherited description can be read by
        // attribute descriptor at the end.
        Value this_ = Value.alloc(definition).set(context, this);
        int i1;
        Value Vi = null;
        Value Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);

        // Every rule starts from this same query, so all nine see the same set of representations
        // for one instance.
        Vrepresentations =  (new FGet_shape_aspect_property_definition_representations()).run(
        	context, Value.alloc(definition).set(context, this));
        // The result aggregate is created from the source Value, so it follows the source's
        // aggregate kind.
        V1_items = Value.alloc(Vrepresentations).create();
        // When the query result's actual Java type code is 11, the filter loop is skipped and the
        // kept list is unset rather than empty.
        if (Vrepresentations.getActualJavaType() != 11) {
            // Aggregate indexes start at 1 and run through getMemberCount() inclusive.
            for (i1 = 1;i1 <= Vrepresentations.getMemberCount();i1++) {
                Vtemp = Vrepresentations.getByIndex(i1);
                // The list of allowed names is rebuilt for each representation; it holds three
                // strings that the IN test compares item names against.
                V2_types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                V2_types.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                	"radius"));
                V2_types.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                	"first offset"));
                V2_types.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                	"second offset"));
                // Reads used_representation and then its items; a representation without these
                // attributes fails here with an SdaiException.
                Vrep_items = Vtemp.getAttribute("used_representation", context).getAttribute("items", context);
                V2_satisfying_type_item_list = Value.alloc(Vrep_items).create();
                if (Vrep_items.getActualJavaType() != 11) {
                    for (i2 = 1;i2 <= Vrep_items.getMemberCount();i2++) {
                        Vi = Vrep_items.getByIndex(i2);
                        // NOT(name IN types) selects items whose name is none of the three. For
                        // example, items named 'radius' and 'depth' leave only 'depth' in the
                        // list.
                        Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                        	Vi.getAttribute("name", context),
                        	V2_types));
                        // Only a test that yields logical code 2 adds the item; any other code
                        // skips it.
                        if (Vt1.getLogical() == 2) {
                            V2_satisfying_type_item_list.addMember(context, Vi);
                        } else {
                            // When the source is declared as an array, a failing item is unset and
                            // still added, so the result keeps one entry per source position.
                            if (Vrep_items.getDeclaredType() instanceof EArray_type) {Vi.unset();
                            V2_satisfying_type_item_list.addMember(context, Vi);
                            }
                        }
                    }
                } else V2_satisfying_type_item_list.unset();
                // Requires both the SHAPE_REPRESENTATION_WITH_PARAMETERS type and a non-empty list
                // of other-named items; an empty list fails the greater-than-zero test.
                Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                	Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                		Value.alloc().addOrUnionOrConcatenate(context,
                			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                				"AUTOMOTIVE_DESIGN"),
                			Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                				"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                		Vtemp.getAttribute("used_representation", context).typeOfV(context)),
                	Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
                		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(V2_satisfying_type_item_list),
                		Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
                // Same code 2 test as the inner loop, applied to the whole representation.
                if (Vt1.getLogical() == 2) {
                    V1_items.addMember(context, Vtemp);
                } else {
                    // For array-declared sources, a rejected representation is kept as an unset
                    // entry so positions stay aligned.
                    if (Vrepresentations.getDeclaredType() instanceof EArray_type) {Vtemp.unset();
                    V1_items.addMember(context, Vtemp);
                    }
                }
            }
        } else V1_items.unset();
        Vtemp = Value.alloc(ExpressTypes.STRING_TYPE).set(context,
        	"constant radius");
        // OR makes the count test bind only for 'constant radius'. Any other description passes
        // outright; with 'constant radius', a single kept representation makes size 1 and the rule
        // fails.
        Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
        	Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        		this_.getAttribute(CShape_aspect.attributeDescription(null),
        		context),
        		Vtemp),
        	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(V1_items),
        		Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
        // The logical result is copied into a fresh LOGICAL Value before its code is returned.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Vt1).getLogical();
    }

    /**
     * Rule Wr5. In each representation, it counts items named 'first offset' that are typed both
     * MEASURE_REPRESENTATION_ITEM and LENGTH_MEASURE_WITH_UNIT. It keeps representations typed
     * SHAPE_REPRESENTATION_WITH_PARAMETERS with at most one such item. The rule holds if the
     * description is not 'constant radius' or exactly one representation was kept.
     */
    public int rEdge_roundWr5(SdaiContext context) throws SdaiException {

        Value V1_items;
        Value Vtemp;
        Value Vrepresentations;
        Value V2_satisfying_type_item_list;
        int i2;
        Value Vrep_items;
        Value V2_types;
        Value this_ = Value.alloc(definition).set(context, this);
        int i1;
        Value Vi = null;
        Value Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);

        Vrepresentations =  (new FGet_shape_aspect_property_definition_representations()).run(
        	context, Value.alloc(definition).set(context, this));
        V1_items = Value.alloc(Vrepresentations).create();
        if (Vrepresentations.getActualJavaType() != 11) {
            for (i1 = 1;i1 <= Vrepresentations.getMemberCount();i1++) {
                Vtemp = Vrepresentations.getByIndex(i1);
                // V2_types holds the two qualified type names; intersecting it with an item's type
                // set and getting size 2 means the item carries both types.
                V2_types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                Vt1 = Value.alloc().addOrUnionOrConcatenate(context,
                	Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                		"AUTOMOTIVE_DESIGN"),
                	Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                		"MEASURE_REPRESENTATION_ITEM"));
                V2_types.addMember(context, Vt1);
                Vt1 = Value.alloc().addOrUnionOrConcatenate(context,
                	Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                		"AUTOMOTIVE_DESIGN"),
                	Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                		"LENGTH_MEASURE_WITH_UNIT"));
                V2_types.addMember(context, Vt1);
                Vrep_items = Vtemp.getAttribute("used_representation", context).getAttribute("items", context);
                V2_satisfying_type_item_list = Value.alloc(Vrep_items).create();
                if (Vrep_items.getActualJavaType() != 11) {
                    for (i2 = 1;i2 <= Vrep_items.getMemberCount();i2++) {
                        Vi = Vrep_items.getByIndex(i2);
                        // Both parts must pass: the exact name 'first offset', and an intersection
                        // size of 2. An item typed only MEASURE_REPRESENTATION_ITEM gives size 1
                        // and is skipped.
                        Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                        	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        		Vi.getAttribute("name", context),
                        		Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                        			"first offset")),
                        	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,
                        			V2_types,
                        			Vi.typeOfV(context))),
                        		Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)));
                        if (Vt1.getLogical() == 2) {
                            V2_satisfying_type_item_list.addMember(context, Vi);
                        } else {
                            if (Vrep_items.getDeclaredType() instanceof EArray_type) {Vi.unset();
                            V2_satisfying_type_item_list.addMember(context, Vi);
                            }
                        }
                    }
                } else V2_satisfying_type_item_list.unset();
                // lequal to 1 also admits a representation with zero matching items, so a
                // parameterised representation without any 'first offset' item still counts toward
                // the kept total.
                Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                	Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                		Value.alloc().addOrUnionOrConcatenate(context,
                			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                				"AUTOMOTIVE_DESIGN"),
                			Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                				"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                		Vtemp.getAttribute("used_representation", context).typeOfV(context)),
                	Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,
                		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(V2_satisfying_type_item_list),
                		Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
                if (Vt1.getLogical() == 2) {
                    V1_items.addMember(context, Vtemp);
                } else {
                    if (Vrepresentations.getDeclaredType() instanceof EArray_type) {Vtemp.unset();
                    V1_items.addMember(context, Vtemp);
                    }
                }
            }
        } else V1_items.unset();
        Vtemp = Value.alloc(ExpressTypes.STRING_TYPE).set(context,
        	"constant radius");
        // With 'constant radius', exactly one kept representation is required. For example, two
        // parameterised representations with no offset items give size 2, and the rule fails.
        Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
        	Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        		this_.getAttribute(CShape_aspect.attributeDescription(null),
        		context),
        		Vtemp),
        	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(V1_items),
        		Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Vt1).getLogical();
    }

    /**
     * Rule Wr2: keeps representations whose used representation is typed
     * SHAPE_REPRESENTATION_WITH_PARAMETERS and holds between 1 and 3 items, bounds included. The
     * rule holds if the description is not 'constant radius' or exactly one representation was
     * kept.
     */
    public int rEdge_roundWr2(SdaiContext context) throws SdaiException {

        Value V1_items;
        Value Vtemp;
        Value Vrepresentations;
        Value this_ = Value.alloc(definition).set(context, this);
        int i1;
        Value Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);

        Vrepresentations =  (new FGet_shape_aspect_property_definition_representations()).run(
        	context, Value.alloc(definition).set(context, this));
        V1_items = Value.alloc(Vrepresentations).create();
        if (Vrepresentations.getActualJavaType() != 11) {
            for (i1 = 1;i1 <= Vrepresentations.getMemberCount();i1++) {
                Vtemp = Vrepresentations.getByIndex(i1);
                // The item count is tested as 1 <= n and n <= 3. For example, 4 items fails the
                // second bound and 0 items fails the first; items are read twice from the same
                // attribute.
                Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                	Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                		Value.alloc().addOrUnionOrConcatenate(context,
                			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                				"AUTOMOTIVE_DESIGN"),
                			Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                				"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                		Vtemp.getAttribute("used_representation", context).typeOfV(context)),
                	Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                		Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,
                			Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1),
                			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Vtemp.getAttribute("used_representation", context).getAttribute("items", context))),
                		Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,
                			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Vtemp.getAttribute("used_representation", context).getAttribute("items", context)),
                			Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3))));
                if (Vt1.getLogical() == 2) {
                    V1_items.addMember(context, Vtemp);
                } else {
                    if (Vrepresentations.getDeclaredType() instanceof EArray_type) {Vtemp.unset();
                    V1_items.addMember(context, Vtemp);
                    }
                }
            }
        } else V1_items.unset();
        Vtemp = Value.alloc(ExpressTypes.STRING_TYPE).set(context,
        	"constant radius");
        // OR rather than XOR, so this rule cannot fail for any description other than 'constant
        // radius'.
        Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
        	Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        		this_.getAttribute(CShape_aspect.attributeDescription(null),
        		context),
        		Vtemp),
        	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(V1_items),
        		Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Vt1).getLogical();
    }

    /**
     * Rule Wr7: counts representations whose used representation is typed
     * FACE_SHAPE_REPRESENTATION and named 'first face shape'. The rule requires exactly one,
     * whatever the description.
     */
    public int rEdge_roundWr7(SdaiContext context) throws SdaiException {

        Value V1_items;
        Value Vtemp;
        Value Vrepresentations;
        int i1;
        Value Vt1 = null;

        Vrepresentations =  (new FGet_shape_aspect_property_definition_representations()).run(
        	context, Value.alloc(definition).set(context, this));
        V1_items = Value.alloc(Vrepresentations).create();
        if (Vrepresentations.getActualJavaType() != 11) {
            for (i1 = 1;i1 <= Vrepresentations.getMemberCount();i1++) {
                Vtemp = Vrepresentations.getByIndex(i1);
                // The name test is an exact string match on the used representation's name,
                // combined with AND with the type test.
                Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                	Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                		Value.alloc().addOrUnionOrConcatenate(context,
                			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                				"AUTOMOTIVE_DESIGN"),
                			Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                				"FACE_SHAPE_REPRESENTATION")),
                		Vtemp.getAttribute("used_representation", context).typeOfV(context)),
                	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                		Vtemp.getAttribute("used_representation", context).getAttribute("name", context),
                		Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                			"first face shape")));
                if (Vt1.getLogical() == 2) {
                    V1_items.addMember(context, Vtemp);
                } else {
                    if (Vrepresentations.getDeclaredType() instanceof EArray_type) {Vtemp.unset();
                    V1_items.addMember(context, Vtemp);
                    }
                }
            }
        } else V1_items.unset();
        // Uses sizeOfExt with the context rather than sizeOf, and has no description guard, so
        // zero or two matches fail the rule.
        Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        	Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,
        		V1_items),
        	Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Vt1).getLogical();
    }

    /**
     * Rule Wr9: the same face representation count as Wr7, but for the name 'edge round face';
     * exactly one match is required.
     */
    public int rEdge_roundWr9(SdaiContext context) throws SdaiException {

        Value V1_items;
        Value Vtemp;
        Value Vrepresentations;
        int i1;
        Value Vt1 = null;

        Vrepresentations =  (new FGet_shape_aspect_property_definition_representations()).run(
        	context, Value.alloc(definition).set(context, this));
        V1_items = Value.alloc(Vrepresentations).create();
        if (Vrepresentations.getActualJavaType() != 11) {
            for (i1 = 1;i1 <= Vrepresentations.getMemberCount();i1++) {
                Vtemp = Vrepresentations.getByIndex(i1);
                // A FACE_SHAPE_REPRESENTATION with any other name, for example 'first face shape',
                // is not counted here.
                Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                	Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                		Value.alloc().addOrUnionOrConcatenate(context,
                			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                				"AUTOMOTIVE_DESIGN"),
                			Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                				"FACE_SHAPE_REPRESENTATION")),
                		Vtemp.getAttribute("used_representation", context).typeOfV(context)),
                	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                		Vtemp.getAttribute("used_representation", context).getAttribute("name", context),
                		Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                			"edge round face")));
                if (Vt1.getLogical() == 2) {
                    V1_items.addMember(context, Vtemp);
                } else {
                    if (Vrepresentations.getDeclaredType() instanceof EArray_type) {Vtemp.unset();
                    V1_items.addMember(context, Vtemp);
                    }
                }
            }
        } else V1_items.unset();
        // Equality with 1 is the whole rule; nothing else is combined into the result.
        Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        	Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,
        		V1_items),
        	Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Vt1).getLogical();
    }

    /**
     * Rule Wr4. Like Wr5, but it matches items named 'radius'. A parameterised representation
     * counts only when it holds exactly one radius item typed both MEASURE_REPRESENTATION_ITEM and
     * LENGTH_MEASURE_WITH_UNIT. With 'constant radius', exactly one such representation is
     * required.
     */
    public int rEdge_roundWr4(SdaiContext context) throws SdaiException {

        Value V1_items;
        Value Vtemp;
        Value Vrepresentations;
        Value V2_satisfying_type_item_list;
        int i2;
        Value Vrep_items;
        Value V2_types;
        Value this_ = Value.alloc(definition).set(context, this);
        Value Vt1;
        int i1;
        Value Vi = null;

        Vrepresentations =  (new FGet_shape_aspect_property_definition_representations()).run(
        	context, Value.alloc(definition).set(context, this));
        V1_items = Value.alloc(Vrepresentations).create();
        if (Vrepresentations.getActualJavaType() != 11) {
            for (i1 = 1;i1 <= Vrepresentations.getMemberCount();i1++) {
                Vtemp = Vrepresentations.getByIndex(i1);
                V2_types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                Vt1 = Value.alloc().addOrUnionOrConcatenate(context,
                	Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                		"AUTOMOTIVE_DESIGN"),
                	Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                		"MEASURE_REPRESENTATION_ITEM"));
                V2_types.addMember(context, Vt1);
                Vt1 = Value.alloc().addOrUnionOrConcatenate(context,
                	Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                		"AUTOMOTIVE_DESIGN"),
                	Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                		"LENGTH_MEASURE_WITH_UNIT"));
                V2_types.addMember(context, Vt1);
                Vrep_items = Vtemp.getAttribute("used_representation", context).getAttribute("items", context);
                V2_satisfying_type_item_list = Value.alloc(Vrep_items).create();
                if (Vrep_items.getActualJavaType() != 11) {
                    for (i2 = 1;i2 <= Vrep_items.getMemberCount();i2++) {
                        Vi = Vrep_items.getByIndex(i2);
                        // An item named 'radius' must also intersect both listed types, so the
                        // intersection size is 2.
                        Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                        	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        		Vi.getAttribute("name", context),
                        		Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                        			"radius")),
                        	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,
                        			V2_types,
                        			Vi.typeOfV(context))),
                        		Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)));
                        if (Vt1.getLogical() == 2) {
                            V2_satisfying_type_item_list.addMember(context, Vi);
                        } else {
                            if (Vrep_items.getDeclaredType() instanceof EArray_type) {Vi.unset();
                            V2_satisfying_type_item_list.addMember(context, Vi);
                            }
                        }
                    }
                } else V2_satisfying_type_item_list.unset();
                // Uses equal to 1, not lequal, so a representation with no radius item or with two
                // radius items is rejected, unlike the offset rules.
                Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                	Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                		Value.alloc().addOrUnionOrConcatenate(context,
                			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                				"AUTOMOTIVE_DESIGN"),
                			Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                				"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                		Vtemp.getAttribute("used_representation", context).typeOfV(context)),
                	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(V2_satisfying_type_item_list),
                		Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
                if (Vt1.getLogical() == 2) {
                    V1_items.addMember(context, Vtemp);
                } else {
                    if (Vrepresentations.getDeclaredType() instanceof EArray_type) {Vtemp.unset();
                    V1_items.addMember(context, Vtemp);
                    }
                }
            }
        } else V1_items.unset();
        // Vt1 briefly holds the comparison string. The OR that follows reads it inside nequal
        // before the assignment replaces Vt1 with the logical result.
        Vt1 = Value.alloc(ExpressTypes.STRING_TYPE).set(context,
        	"constant radius");
        Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
        	Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        		this_.getAttribute(CShape_aspect.attributeDescription(null),
        		context),
        		Vt1),
        	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(V1_items),
        		Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Vt1).getLogical();
    }

    /**
     * Rule Wr1: counts representations whose used representation is typed
     * SHAPE_REPRESENTATION_WITH_PARAMETERS. It ties that count to whether the description is
     * 'constant radius'.
     */
    public int rEdge_roundWr1(SdaiContext context) throws SdaiException {

        Value V1_items;
        Value Vtemp;
        Value Vrepresentations;
        Value this_ = Value.alloc(definition).set(context, this);
        Value Vt1;
        int i1;

        Vrepresentations =  (new FGet_shape_aspect_property_definition_representations()).run(
        	context, Value.alloc(definition).set(context, this));
        V1_items = Value.alloc(Vrepresentations).create();
        if (Vrepresentations.getActualJavaType() != 11) {
            for (i1 = 1;i1 <= Vrepresentations.getMemberCount();i1++) {
                Vtemp = Vrepresentations.getByIndex(i1);
                // Only the type of the used representation is tested here; its items are not
                // inspected.
                Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                	Value.alloc().addOrUnionOrConcatenate(context,
                		Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                			"AUTOMOTIVE_DESIGN"),
                		Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                			"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                	Vtemp.getAttribute("used_representation", context).typeOfV(context));
                if (Vt1.getLogical() == 2) {
                    V1_items.addMember(context, Vtemp);
                } else {
                    if (Vrepresentations.getDeclaredType() instanceof EArray_type) {Vtemp.unset();
                    V1_items.addMember(context, Vtemp);
                    }
                }
            }
        } else V1_items.unset();
        Vtemp = Value.alloc(ExpressTypes.STRING_TYPE).set(context,
        	"constant radius");
        // XOR makes the rule bind both ways. 'constant radius' with one match gives false XOR
        // true, which holds. Another description with one match gives true XOR true, which fails.
        // Another description with zero or two matches holds.
        Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR(context,
        	Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        		this_.getAttribute(CShape_aspect.attributeDescription(null),
        		context),
        		Vtemp),
        	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(V1_items),
        		Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Vt1).getLogical();
    }

    /**
     * Rule Wr6: the counterpart of Wr5 for items named 'second offset'. Representations with at
     * most one such doubly typed item count, and 'constant radius' requires exactly one of them.
     */
    public int rEdge_roundWr6(SdaiContext context) throws SdaiException {

        Value V1_items;
        Value Vtemp;
        Value Vrepresentations;
        Value V2_satisfying_type_item_list;
        int i2;
        Value Vrep_items;
        Value V2_types;
        Value this_ = Value.alloc(definition).set(context, this);
        int i1;
        Value Vi = null;
        Value Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);

        Vrepresentations =  (new FGet_shape_aspect_property_definition_representations()).run(
        	context, Value.alloc(definition).set(context, this));
        V1_items = Value.alloc(Vrepresentations).create();
        if (Vrepresentations.getActualJavaType() != 11) {
            for (i1 = 1;i1 <= Vrepresentations.getMemberCount();i1++) {
                Vtemp = Vrepresentations.getByIndex(i1);
                V2_types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                Vt1 = Value.alloc().addOrUnionOrConcatenate(context,
                	Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                		"AUTOMOTIVE_DESIGN"),
                	Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                		"MEASURE_REPRESENTATION_ITEM"));
                V2_types.addMember(context, Vt1);
                Vt1 = Value.alloc().addOrUnionOrConcatenate(context,
                	Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                		"AUTOMOTIVE_DESIGN"),
                	Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                		"LENGTH_MEASURE_WITH_UNIT"));
                V2_types.addMember(context, Vt1);
                Vrep_items = Vtemp.getAttribute("used_representation", context).getAttribute("items", context);
                V2_satisfying_type_item_list = Value.alloc(Vrep_items).create();
                if (Vrep_items.getActualJavaType() != 11) {
                    for (i2 = 1;i2 <= Vrep_items.getMemberCount();i2++) {
                        Vi = Vrep_items.getByIndex(i2);
                        // Name must be exactly 'second offset', and the item's type set must
                        // contain both entries of V2_types.
                        Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                        	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        		Vi.getAttribute("name", context),
                        		Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                        			"second offset")),
                        	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,
                        			V2_types,
                        			Vi.typeOfV(context))),
                        		Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)));
                        if (Vt1.getLogical() == 2) {
                            V2_satisfying_type_item_list.addMember(context, Vi);
                        } else {
                            if (Vrep_items.getDeclaredType() instanceof EArray_type) {Vi.unset();
                            V2_satisfying_type_item_list.addMember(context, Vi);
                            }
                        }
                    }
                } else V2_satisfying_type_item_list.unset();
                // As in Wr5, zero matching items still satisfies lequal 1, so only representations
                // with two or more 'second offset' items are rejected.
                Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                	Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                		Value.alloc().addOrUnionOrConcatenate(context,
                			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                				"AUTOMOTIVE_DESIGN"),
                			Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                				"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                		Vtemp.getAttribute("used_representation", context).typeOfV(context)),
                	Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,
                		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(V2_satisfying_type_item_list),
                		Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
                if (Vt1.getLogical() == 2) {
                    V1_items.addMember(context, Vtemp);
                } else {
                    if (Vrepresentations.getDeclaredType() instanceof EArray_type) {Vtemp.unset();
                    V1_items.addMember(context, Vtemp);
                    }
                }
            }
        } else V1_items.unset();
        Vtemp = Value.alloc(ExpressTypes.STRING_TYPE).set(context,
        	"constant radius");
        // The description guard and the exact count of 1 match Wr5, so both offset rules read the
        // same parameterised representation.
        Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
        	Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
        		this_.getAttribute(CShape_aspect.attributeDescription(null),
        		context),
        		Vtemp),
        	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(V1_items),
        		Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Vt1).getLogical();
    }

    /**
     * Rule Wr8: the Wr7 count again, for a FACE_SHAPE_REPRESENTATION named 'second face shape';
     * exactly one is required.
     */
    public int rEdge_roundWr8(SdaiContext context) throws SdaiException {

        Value V1_items;
        Value Vtemp;
        Value Vrepresentations;
        int i1;
        Value Vt1 = null;

        Vrepresentations =  (new FGet_shape_aspect_property_definition_representations()).run(
        	context, Value.alloc(definition).set(context, this));
        V1_items = Value.alloc(Vrepresentations).create();
        if (Vrepresentations.getActualJavaType() != 11) {
            for (i1 = 1;i1 <= Vrepresentations.getMemberCount();i1++) {
                Vtemp = Vrepresentations.getByIndex(i1);
                // Type and name must both match on the same used representation; a correctly named
                // representation of another type is not counted.
                Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                	Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                		Value.alloc().addOrUnionOrConcatenate(context,
                			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                				"AUTOMOTIVE_DESIGN"),
                			Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                				"FACE_SHAPE_REPRESENTATION")),
                		Vtemp.getAttribute("used_representation", context).typeOfV(context)),
                	Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                		Vtemp.getAttribute("used_representation", context).getAttribute("name", context),
                		Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                			"second face shape")));
                if (Vt1.getLogical() == 2) {
                    V1_items.addMember(context, Vtemp);
                } else {
                    if (Vrepresentations.getDeclaredType() instanceof EArray_type) {Vtemp.unset();
                    V1_items.addMember(context, Vtemp);
                    }
                }
            }
        } else V1_items.unset();
        // Same sizeOfExt comparison with 1 as Wr7 and Wr9, with no dependence on the description.
        Vt1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        	Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,
        		V1_items),
        	Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Vt1).getLogical();
    }

}
