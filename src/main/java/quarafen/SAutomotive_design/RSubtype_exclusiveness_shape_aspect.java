/*
 * Checks one rule over every shape aspect instance in the context's domain: each one must pass the
 * type check against a fixed list of 25 qualified subtype names. rWr1 first builds that name list.
 * It then collects every CShape_aspect instance from context.domain and runs FType_check_function
 * on each one. It returns a logical code that comes from comparing the number of failing instances
 * with zero. run calls rWr1, returns its code unchanged, and records "wr1" in the caller's warning
 * list when the code is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Holds only the one-time init flag, so one instance can be reused for many runs; each rWr1 call
 * rebuilds its name list and instance set from scratch.
 */
public class RSubtype_exclusiveness_shape_aspect{ 


    /**
     * Per-object flag that makes init do its work only once; init has no other effect, so the flag
     * only guards later setup.
     */
    boolean _already_initialized=false;

    /**
     * The first call flips the flag and later calls return at once; rWr1 calls this before doing
     * anything else.
     */
    public void init(SdaiContext context) throws SdaiException
    {
        if(_already_initialized)
            return;
        _already_initialized=true;
    }

    /**
     * Returns the logical code of "violating count equals 0", so the result depends only on how
     * many instances landed in violating, not on which ones. An SdaiException from any step
     * escapes to run and then to the caller.
     */
    public int rWr1(SdaiContext context)throws SdaiException
    {
        init(context);
        {
            // Generic aggregate that collects the names passed as the second argument to
            // FType_check_function for every instance.
            Value  subtypeNames=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();

            // Each entry is the concatenation of the string value set from "*." and
            // "AUTOMOTIVE_DESIGN" with one subtype name, built with addOrUnionOrConcatenate. The
            // 25 entries that follow differ only in that name and are added in alphabetical order.
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"APPLIED_AREA")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"BEAD_END")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"BOSS_TOP")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"CHAMFER_OFFSET")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"CIRCULAR_CLOSED_PROFILE")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"CLOSED_PATH_PROFILE")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"DIRECTED_ANGLE")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"HOLE_BOTTOM")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"INSTANCED_FEATURE")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"JOGGLE_TERMINATION")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"NGON_CLOSED_PROFILE")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"OPEN_PATH_PROFILE")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PARTIAL_CIRCULAR_PROFILE")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PATH_FEATURE_COMPONENT")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PLACED_FEATURE")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"POCKET_BOTTOM")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"RECTANGULAR_CLOSED_PROFILE")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"ROUNDED_U_PROFILE")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SLOT_END")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SQUARE_U_PROFILE")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"TAPER")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"TEE_PROFILE")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"TOLERANCE_ZONE")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"TRANSITION_FEATURE")));
            // Last of the 25 entries. A subtype that is added to or dropped from the rule must be
            // changed here, because the check sees no other list.
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(context,"VEE_PROFILE")));

            ASdaiModel domain = context.domain;
            // Takes every CShape_aspect instance that context.domain returns, including subtypes
            // if getInstances returns them, and wraps them as a generic set value so they can be
            // indexed with getByIndex.
            Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context, domain.getInstances(CShape_aspect.class));
            // instances that do not pass the type check
            Value violating = Value.alloc(instances).create();
            // The set is walked only when its actual Java type is not 11; in the other case
            // violating is unset instead of staying empty.
            if (instances.getActualJavaType() != 11) {
                // Value aggregates are indexed from 1 up to getMemberCount inclusive. Starting at
                // 0 or stopping one short would skip or misread members.
                for (int i = 1; i <= instances.getMemberCount(); i++) {
                    Value member = instances.getByIndex(i);
                    // FType_check_function gets the instance, the name list and the integer 3. Its
                    // logical result is negated, and the instance counts as violating when the
                    // negation yields logical code 2. With 40 instances where 3 give that code,
                    // violating ends with 3 members.
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .NOT(new FType_check_function()
                            .run(context, member, subtypeNames, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3)))
                            .getLogical() == 2) {
                        violating.addMember(context, member);
                    } else if (instances.getDeclaredType() instanceof EArray_type) {
                        member.unset();
                        violating.addMember(context, member);
                    }
                }
            } else {
                // This branch leaves violating unset rather than empty, so the size passed to
                // sizeOfExt0 below comes from an unset aggregate.
                violating.unset();
            }
            {
                // sizeOfExt0 gives the member count of violating, and equal compares it with
                // integer 0. Zero failing instances compares 0 with 0, and three compare 3 with 0.
                // The logical outcome is unwrapped to the int code that run inspects.
                return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violating),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
            }
        }
    }

    /**
     * Entry point for this rule: warnings collects one entry per rule that reports code 1, and the
     * same code is handed back.
     */
    public  int run(SdaiContext context, A_string warnings)throws SdaiException
    {
        int s= 0 ;
        // The assignment inside the test keeps the code for the return, so callers receive every
        // outcome, not only the one that adds the warning.
        if((s=rWr1(context)) == 1)
        {
            warnings.addUnordered("wr1");
        }
        return s;
    }


}
