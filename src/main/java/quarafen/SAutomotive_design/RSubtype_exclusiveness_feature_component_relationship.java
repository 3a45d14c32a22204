/*
 * Checks a rule over every instance the domain returns for CFeature_component_relationship: each
 * is passed to FType_check_function with a list of two qualified entity names, and the rule holds
 * when none fails. run calls rWr1, which calls init, builds the names, collects instances, keeps
 * the failing ones in temp and compares their count with zero. The only state kept between calls
 * is the initialization flag. run adds "wr1" to the caller's string aggregate when rWr1 returns 1.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_feature_component_relationship {
    /**
     * Set once by init and read by nothing else.
     */
    boolean _already_initialized = false;

    /**
     * rWr1 calls this every time; after the first call it returns immediately without using
     * context.
     */
    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        }

        _already_initialized = true;
    }

    /**
     * Gives the logical of checking that the failed count is zero, e.g. four instances with one
     * failing give size 1, so the result is false.
     */
    public int rWr1(SdaiContext context) throws SdaiException {
        init(context);

        // Two members, each the string set from "*." and "AUTOMOTIVE_DESIGN" concatenated with an
        // entity name; rebuilt on every call.
        Value constraintNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        Value ssn;

        constraintNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PATTERN_OFFSET_MEMBERSHIP")));
        constraintNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PATTERN_OMIT_MEMBERSHIP")));

        // Every CFeature_component_relationship instance from the domain, in a generic set read by
        // 1-based index.
        ssn = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(
                context,
                context.domain.getInstances(CFeature_component_relationship.class));
        Value temp = Value.alloc(ssn).create();
        Value failed_instances;

        // A Java type code of 11 skips the loop and leaves temp unset.
        if (ssn.getActualJavaType() != 11) {
            // An empty set gives no iterations, an empty temp and a passing rule.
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
        // Only a result of 1 records "wr1"; the result is returned as is.
        int result = rWr1(context);
        if (result == 1) {
            stringId.addUnordered("wr1");
        }
        return result;
    }

}
