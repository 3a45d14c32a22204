/*
 * Checks a rule over every instance the domain returns for CEffectivity_assignment: each instance
 * goes through FType_check_function with a list of three qualified entity names, and the rule
 * holds when none of them fails. run is the entry point; it calls rWr1, which calls init, builds
 * the name list, gathers the instances, collects failures in temp and compares their count with
 * zero. The only state kept between calls is the initialization flag. run adds the label "wr1" to
 * the caller's string aggregate when rWr1 returns 1.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_effectivity_assignment {
    /**
     * Set by init on its first call; nothing else reads it, so init's body past the guard runs at
     * most once per rule object.
     */
    boolean _already_initialized = false;

    /**
     * Called at the start of rWr1; once the flag is set it returns at once, and the context
     * argument is never used.
     */
    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        }

        _already_initialized = true;
    }

    /**
     * Returns the logical from comparing the number of failed instances with zero, e.g. five
     * instances with one failing give size 1, so the comparison is false.
     */
    public int rWr1(SdaiContext context) throws SdaiException {
        init(context);

        // Rebuilt on every call; each member joins the string set from "*." and
        // "AUTOMOTIVE_DESIGN" with one entity name through addOrUnionOrConcatenate.
        Value constraintNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        Value ssn;

        constraintNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "APPLIED_EFFECTIVITY_ASSIGNMENT")));
        constraintNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "APPLIED_INEFFECTIVITY_ASSIGNMENT")));
        constraintNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CONFIGURED_EFFECTIVITY_ASSIGNMENT")));

        // Wraps every CEffectivity_assignment instance from the domain in a generic set, which the
        // loop reads by 1-based index.
        ssn = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(
                context,
                context.domain.getInstances(CEffectivity_assignment.class));
        // Created from ssn and filled with the instances that fail the check.
        Value temp = Value.alloc(ssn).create();
        Value failed_instances;

        // When ssn's actual Java type code is 11 the loop is skipped and temp is unset instead of
        // filled.
        if (ssn.getActualJavaType() != 11) {
            // With zero members the loop never runs, temp stays empty and the rule passes.
            for (int i = 1; i <= ssn.getMemberCount(); i++) {
                Value inst = ssn.getByIndex(i);
                // the instance fails when the type check returns FALSE
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(
                                new quarafen.SAutomotive_design.FType_check_function().run(
                                        context,
                                        inst,
                                        constraintNames,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3)
                                )).getLogical() == 2) {
                    temp.addMember(context, inst);
                }
                else if (ssn.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
                    inst.unset();
                    temp.addMember(context, inst);
                }
            }
            failed_instances = temp;
        }
        else {
            temp.unset();
            failed_instances = temp;
        }

        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(
                                context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, failed_instances),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))
        );

        return result.getLogical();
    }

    /**
     * Domain rule execution wrapper method.
     */
    public int run(SdaiContext context, A_string stringId) throws SdaiException{
        // Only a result of 1 adds "wr1"; any other value is returned with stringId left alone.
        int result = rWr1(context);
        if (result == 1) {
            stringId.addUnordered("wr1");
        }
        return result;
    }

}
