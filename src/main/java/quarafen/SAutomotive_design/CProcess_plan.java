/*
 * Represents a process plan on top of the action supertype. It binds its entity definition to the
 * schema when the class loads, and it derives the id attribute through FGet_id_value instead of
 * storing it. It moves the three stored attributes, name, description and chosen_method, between
 * its fields and slots 0 to 2 of a complex entity value. Each of its two where-rule methods
 * queries the action_relationship instances that reference this plan, filters them by the types of
 * the action at the other end, and reduces the filtered count to a logical result.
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

public class CProcess_plan extends CAction implements EProcess_plan {

  public static final CEntity_definition definition;
    static {
	// Runs once at class load, and every usedin and where-rule method below passes this
	// definition.
	definition = initEntityDefinition(CProcess_plan.class, SAutomotive_design.ss);
    }
    
    public EEntity_definition getInstanceType() {
        return definition;
    }
    
    /**
     * Delegates entirely to the supertype, because this class declares no reference fields of its
     * own; the chosen method reference lives in an inherited field.
     */
    protected void changeReferences(InverseEntity reference, InverseEntity to)
            throws SdaiException {
        super.changeReferences(reference, to);
    }

    public static int usedinChosen_method(EAction type,
            EAction_method instance, ASdaiModel domain, AEntity result)
            throws SdaiException {
        // Collects into result the instances within domain whose chosen_method role under this
        // definition refers to instance, and returns makeUsedin's int result. The type argument
        // only selects this overload, and instance must be a CEntity or the cast throws.
        return ((CEntity)instance).makeUsedin(definition, chosenMethodAttribute,
                                              domain, result);
    }

    /**
     * The id attribute is derived in this entity and can not be tested.
     * @throws SdaiException always
     */
    public boolean testId(EAction type) throws SdaiException { throw new SdaiException(500); }
     
    /**
     * Returns the derived id attribute, computed by <code>get_id_value</code>.
     * @param type the supertype in which the attribute was declared
     * @return the value of the attribute
     */
    public Value getId(EAction type, SdaiContext context) throws SdaiException {
        // A new function object is built on each call, and the instance goes in wrapped as a Value
        // typed by this definition, so the id is recomputed on every read rather than kept in a
        // field.
        FGet_id_value f = new FGet_id_value();
        return f.run(context, Value.alloc(definition).set(context, this));
    }
    
    /**
     * Returns the derived id attribute as <code>String</code>,
     * using the context of the session owning this instance.
     * @param type the supertype in which the attribute was declared
     * @return the value of the attribute
     */
    public String getId(EAction type) throws SdaiException {
        // Passes null for type, which the other overload does not read, and takes the context from
        // the model holding this instance through its repository and session; getString then
        // converts the derived Value.
        return getId(null, findEntityInstanceSdaiModel().getRepository()
            .getSession().getSdaiContext()).getString();
    }

    /**
     * Returns the <code>EAttribute</code> for this attribute.
     * @return the attribute definition.
     */
    public static EAttribute attributeId(EAction type)
            throws SdaiException {
        // Returns the descriptor held in the inherited idAttribute field; the type argument is not
        // consulted.
        return idAttribute;
    }

    protected void setAll(ComplexEntityValue inputValues) throws SdaiException {
        // A null input clears everything: the strings become null and the reference is released
        // through unset_instance, which is handed its current value.
        if (inputValues == null) {
            name = null;
            description = null;
            chosenMethod = unset_instance(chosenMethod);

        } else {
            
            // Slots 0, 1 and 2 here must match the positions getAll writes, or values would load
            // into the wrong attribute.
            name = inputValues.entityValues[0].getString(0);// 0
            description = inputValues.entityValues[0].getString(1);// 1
            // Unlike the two string slots, the reference slot is read with this instance and the
            // chosen_method descriptor as well as its index.
            chosenMethod = inputValues.entityValues[0].getInstance(2, this,
                                                                   chosenMethodAttribute);// 2

        }
    }

    protected void getAll(ComplexEntityValue outputValues) throws SdaiException {
        
        // Mirrors setAll slot for slot, so any change to the slot order has to be made in both
        // methods.
        outputValues.entityValues[0].setString(0, name);
        outputValues.entityValues[0].setString(1, description);
        outputValues.entityValues[0].setInstance(2, chosenMethod);

    }

    /* Where rule wr1 */
    public int rProcess_planWr1(SdaiContext context) throws SdaiException {
        /* Type names list */
        Value param7 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE)
                .create();
        // In wr1, param7 gathers two type names, each the concatenation of the value built from
        // '*.' and 'AUTOMOTIVE_DESIGN' with PROCESS_PLAN or with PRODUCT_PROCESS_PLAN; each
        // relationship's relating action is checked against this list.
        Value v8 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                                                             "AUTOMOTIVE_DESIGN");
        Value v9 = Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                                                             "PROCESS_PLAN");

        /* concatenate */
        Value v6 = Value.alloc().addOrUnionOrConcatenate(context, v8, v9);
        param7.addMember(context, v6);
        Value v13 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                                                              "AUTOMOTIVE_DESIGN");
        Value v14 = Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                                                              "PRODUCT_PROCESS_PLAN");

        /* concatenate */
        Value v11 = Value.alloc().addOrUnionOrConcatenate(context, v13, v14);
        param7.addMember(context, v11);

        /* Op_call usedIn */
        Value param16 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                                                                  "*.ACTION_RELATIONSHIP.RELATED_ACTION",
                                                                  "AUTOMOTIVE_DESIGN"));

        // param16 holds the action_relationship instances whose related_action is this plan, and
        // v5 is allocated from param16 to receive only the members that pass the filter.
        Value v5 = Value.alloc(param16).create();
        // When param16 reports actual Java type code 11, the loop is skipped and the filtered
        // result is left unset rather than empty.
        if (param16.getActualJavaType() == 11) {
            v5.unset();
        } else {
            // Runs from 1 up to getMemberCount inclusive, so getByIndex is addressed one-based
            // here.
            for (int count18 = 1; count18 <= param16.getMemberCount(); count18++) {
                Value par17 = param16.getByIndex(count18);

                /* Op_call typeof */
                Value v17 = Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
                                                                          Value
                        .alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value
                        .alloc().mulOrIntersect(context, param7, par17
                        .getAttribute("relating_action", context).typeOfV(
                        context))),
                                                                          Value
                        .alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
                // v17 tests whether the intersection of param7 with the relating action's type
                // names has a size other than 1. For example, a relating action whose types
                // include PROCESS_PLAN but not PRODUCT_PROCESS_PLAN intersects in exactly one
                // name, so the inequality does not hold. Only a logical code of 2 keeps the
                // member.
                if (v17.getLogical() == 2) {
                    v5.addMember(context, par17);
                } else {
                    // For an array-declared source, a rejected member is unset and still added, so
                    // v5 keeps one entry per source position; for any other aggregate it is simply
                    // dropped.
                    if (param16.getDeclaredType() instanceof EArray_type) {
                        par17.unset();
                        v5.addMember(context, par17);
                    }
                }
            }
        }
        // The rule's logical value compares the size of v5, taken with sizeOfExt0, against 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                                                          Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                context,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, v5),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))
                .getLogical();
    }
    

    /* Where rule wr2 */
    public int rProcess_planWr2(SdaiContext context) throws SdaiException {
        /* Type names list */
        Value param7 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE)
                .create();
        // wr2 builds the same two-name list, but here it is matched against the related action of
        // each relationship in which this plan is the relating action.
        Value v8 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                                                             "AUTOMOTIVE_DESIGN");
        Value v9 = Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                                                             "PROCESS_PLAN");

        /* concatenate */
        Value v6 = Value.alloc().addOrUnionOrConcatenate(context, v8, v9);
        param7.addMember(context, v6);
        Value v13 = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
                                                              "AUTOMOTIVE_DESIGN");
        Value v14 = Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                                                              "PRODUCT_PROCESS_PLAN");

        /* concatenate */
        Value v11 = Value.alloc().addOrUnionOrConcatenate(context, v13, v14);
        param7.addMember(context, v11);

        /* Op_call usedIn */
        Value param16 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(context, this),
                        Value
                .alloc(ExpressTypes.STRING_TYPE)
                .set(
                context,
                "*.ACTION_RELATIONSHIP.RELATING_ACTION",
                "AUTOMOTIVE_DESIGN"));

        // param16 now holds the relationships whose relating_action is this plan. The same role
        // string is repeated in the final size query, so both places must change together.
        Value v5 = Value.alloc(param16).create();
        // Code 11 is handled as in wr1: v5 is left unset and no member is examined.
        if (param16.getActualJavaType() == 11) {
            v5.unset();
        } else {
            for (int count18 = 1; count18 <= param16.getMemberCount(); count18++) {
                Value par17 = param16.getByIndex(count18);

                /* Op_call typeof */
                Value v17 = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
                                                                      Value
                        .alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value
                        .alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc()
                        .mulOrIntersect(context, param7, par17.getAttribute(
                        "related_action", context).typeOfV(context))),
                                                                                Value
                        .alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
                                                                      Value
                        .alloc(ExpressTypes.LOGICAL_TYPE).AND(
                        context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                        context,
                        par17.getAttribute("name", context),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                                                                  "process operation occurrence")),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                        context,
                        Value
                        .alloc()
                        .addOrUnionOrConcatenate(
                        context,
                        Value
                        .alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                        context,
                        "PROCESS_OPERATION")),
                        par17
                        .getAttribute("related_action", context)
                        .getAttribute("chosen_method", context)
                        .typeOfV(context))));
                // A member passes if its related action's type names hit exactly one entry of
                // param7. It also passes if its name equals 'process operation occurrence' and the
                // prefix concatenated with PROCESS_OPERATION is among the types of that action's
                // chosen method. A relationship with another name whose related action is of
                // neither plan type fails both branches.
                if (v17.getLogical() == 2) {
                    v5.addMember(context, par17);
                } else {
                    if (param16.getDeclaredType() instanceof EArray_type) {
                        par17.unset();
                        v5.addMember(context, par17);
                    }
                }
            }
        }
        // Unlike wr1, the filtered size is compared with the size of a second usedIn query over
        // the same role, so the counts agree when the filter dropped no relationship.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
                context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                context,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v5),
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(
                ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE).set(
                context,
                "*.ACTION_RELATIONSHIP.RELATING_ACTION",
                "AUTOMOTIVE_DESIGN")))))
                .getLogical();
    }
}
