/*
 * Checks one rule over the Person instances the context's domain returns: a person that nothing
 * references through the PERSON_AND_ORGANIZATION.THE_PERSON role is a violator. rWr1 collects
 * those people and returns a logical from comparing their count with zero. run records "wr1" in
 * the violations list when that logical is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RPerson_requires_person_and_organization {
    /**
     * Set by the first init call so that later calls return at once; init does nothing else.
     */
    boolean _already_initialized = false;

    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    public int rWr1(SdaiContext context) throws SdaiException {
        init(context);
        Value value = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Value instances = value.setInstancesAggregate(context, domain.getInstances(CPerson.class));
        // violating takes the aggregate kind of instances. If instances reports actual Java type
        // 11, violating is unset and the loop is skipped.
        Value violating = Value.alloc(instances).create();
        if (instances.getActualJavaType() == 11) {
            violating.unset();
        } else {
            int i;
            for (i = 1; i <= instances.getMemberCount(); i += 1) {
                Value instance = instances.getByIndex(i);
                {
                    // usedIn returns a bag of the instances that reference this person through the
                    // THE_PERSON role. A person with an empty bag gives 0 = 0 and is added to
                    // violating.
                    Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .equal(context,
                                    Value.alloc(ExpressTypes.INTEGER_TYPE)
                                            .sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                                    .usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE)
                                                            .set(context, "*.PERSON_AND_ORGANIZATION.THE_PERSON",
                                                                    "AUTOMOTIVE_DESIGN"))),
                                    Value.alloc(ExpressTypes.INTEGER_TYPE)
                                            .set(context, 0));
                    // Only logical 2 adds the person. For an array-typed source, a failing member
                    // is unset and still appended to keep its position.
                    if (condition.getLogical() == 2) {
                        violating.addMember(context, instance);
                    } else if (instances.getDeclaredType() instanceof EArray_type) {
                        instance.unset();
                        violating.addMember(context, instance);
                    }
                }
            }
        }
        // Any violating person makes the size-equals-zero comparison untrue, and run reports that
        // outcome when it is 1.
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
                                .sizeOfExt0(context, violating),
                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .set(context, 0)));
        return result.getLogical();
    }

    /**
     * Returns rWr1's logical unchanged, after adding "wr1" when it is 1.
     */
    public int run(SdaiContext context, A_string violations) throws SdaiException {
        int wr1Result = rWr1(context);
        if (wr1Result == 1) {
            violations.addUnordered("wr1");
        }
        return wr1Result;
    }
}
