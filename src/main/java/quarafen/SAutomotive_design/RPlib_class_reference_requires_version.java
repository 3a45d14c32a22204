/*
 * Checks two rules over the Externally_defined_class instances the context's domain returns; both
 * apply only to instances whose source has KNOWN_SOURCE among its type names. rWr1 marks such an
 * instance when its applied external identification assignments with role name "version" do not
 * number exactly one. rWr2 marks it when any applied identification assignment on it has that role
 * name. Each rule compares its violator count with zero to give a logical. run evaluates rWr2 and
 * then rWr1, records each rule that returned 1, and merges both outcomes into one code.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RPlib_class_reference_requires_version {
    /**
     * Set on the first init call. It is the only state either rule touches, and it never changes
     * their results.
     */
    boolean _already_initialized = false;

    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    /**
     * First rule: a known-source class must carry exactly one "version" external identification
     * assignment.
     */
    public int rWr1(SdaiContext context) throws SdaiException {
        init(context);
        Value value = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Value instances = value.setInstancesAggregate(context, domain.getInstances(CExternally_defined_class.class));
        // violating copies the aggregate kind of instances. If instances reports actual Java type
        // 11, violating is unset and the loop does not run.
        Value violating = Value.alloc(instances).create();
        if (instances.getActualJavaType() == 11) {
            violating.unset();
        } else {
            int i;
            for (i = 1; i <= instances.getMemberCount(); i += 1) {
                Value instance = instances.getByIndex(i);
                {
                    // usedIn gathers the APPLIED_EXTERNAL_IDENTIFICATION_ASSIGNMENT instances that
                    // reference this class through their items attribute.
                    Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                            .usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE)
                                    .set(context, "*.APPLIED_EXTERNAL_IDENTIFICATION_ASSIGNMENT.ITEMS",
                                            "AUTOMOTIVE_DESIGN"));
                    // versionAssignments keeps only the assignments whose role name is "version".
                    // For an array-typed source, failing members are unset but still appended.
                    Value versionAssignments = Value.alloc(assignments).create();
                    if (assignments.getActualJavaType() == 11) {
                        versionAssignments.unset();
                    } else {
                        int j;
                        for (j = 1; j <= assignments.getMemberCount();
                                j += 1) {
                            Value assignment = assignments.getByIndex(j);
                            {
                                // The role name is read through the assignment's role attribute;
                                // it must equal "version" exactly.
                                Value isVersion = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, assignment.getAttribute(
                                                        "role", context).getAttribute(
                                                        "name", context),
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "version"));
                                if (isVersion.getLogical() == 2) {
                                    versionAssignments.addMember(context, assignment);
                                } else if (assignments.getDeclaredType() instanceof EArray_type) {
                                    assignment.unset();
                                    versionAssignments.addMember(context, assignment);
                                }
                            }
                        }
                    }
                    // The source's type names must include the KNOWN_SOURCE name, AND the version
                    // count must not be 1. A known-source class with no version assignment gives 0
                    // ≠ 1 and is violating; one with two gives 2 ≠ 1 and is violating as well.
                    Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                    .IN(context, Value.alloc()
                                            .addOrUnionOrConcatenate(context,
                                                    Value.alloc(ExpressTypes.STRING_TYPE)
                                                            .set(context, "*.",
                                                                    "AUTOMOTIVE_DESIGN"),
                                                    Value.alloc(ExpressTypes.STRING_TYPE)
                                                            .set(context, "KNOWN_SOURCE")),
                                            instance.getAttribute(
                                                    "source", context).typeOfV(context)),
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                            .nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
                                                    .sizeOf(versionAssignments),
                                                    Value.alloc(ExpressTypes.INTEGER_TYPE)
                                                            .set(context, 1)));
                    // Only logical 2 adds the class. An array-typed source keeps failing members
                    // as unset entries.
                    if (condition.getLogical() == 2) {
                        violating.addMember(context, instance);
                    } else if (instances.getDeclaredType() instanceof EArray_type) {
                        instance.unset();
                        violating.addMember(context, instance);
                    }
                }
            }
        }
        // The rule's logical is the comparison of the violating count with zero; run reports the
        // rule when it is 1.
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
                                .sizeOfExt0(context, violating),
                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .set(context, 0)));
        return result.getLogical();
    }

    /**
     * Same scan as rWr1, but over APPLIED_IDENTIFICATION_ASSIGNMENT. An instance fails when it has
     * any version assignment at all, not when the count differs from one.
     */
    public int rWr2(SdaiContext context) throws SdaiException {
        init(context);
        Value value = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Value instances = value.setInstancesAggregate(context, domain.getInstances(CExternally_defined_class.class));
        Value violating = Value.alloc(instances).create();
        if (instances.getActualJavaType() == 11) {
            violating.unset();
        } else {
            int i;
            for (i = 1; i <= instances.getMemberCount(); i += 1) {
                Value instance = instances.getByIndex(i);
                {
                    // Uses the APPLIED_IDENTIFICATION_ASSIGNMENT.ITEMS role, where rWr1 uses the
                    // external identification role.
                    Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                            .usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE)
                                    .set(context, "*.APPLIED_IDENTIFICATION_ASSIGNMENT.ITEMS",
                                            "AUTOMOTIVE_DESIGN"));
                    Value versionAssignments = Value.alloc(assignments).create();
                    if (assignments.getActualJavaType() == 11) {
                        versionAssignments.unset();
                    } else {
                        int j;
                        for (j = 1; j <= assignments.getMemberCount();
                                j += 1) {
                            Value assignment = assignments.getByIndex(j);
                            {
                                // Same "version" role-name filter as in rWr1, applied to this
                                // rule's bag.
                                Value isVersion = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, assignment.getAttribute(
                                                        "role", context).getAttribute(
                                                        "name", context),
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "version"));
                                if (isVersion.getLogical() == 2) {
                                    versionAssignments.addMember(context, assignment);
                                } else if (assignments.getDeclaredType() instanceof EArray_type) {
                                    assignment.unset();
                                    versionAssignments.addMember(context, assignment);
                                }
                            }
                        }
                    }
                    // Here the count test is > 0. A known-source class with one version
                    // identification assignment gives 1 > 0 and is violating, and a class whose
                    // source lacks KNOWN_SOURCE is not added whatever it carries.
                    Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                    .IN(context, Value.alloc()
                                            .addOrUnionOrConcatenate(context,
                                                    Value.alloc(ExpressTypes.STRING_TYPE)
                                                            .set(context, "*.",
                                                                    "AUTOMOTIVE_DESIGN"),
                                                    Value.alloc(ExpressTypes.STRING_TYPE)
                                                            .set(context, "KNOWN_SOURCE")),
                                            instance.getAttribute(
                                                    "source", context).typeOfV(context)),
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                            .greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
                                                    .sizeOf(versionAssignments),
                                                    Value.alloc(ExpressTypes.INTEGER_TYPE)
                                                            .set(context, 0)));
                    if (condition.getLogical() == 2) {
                        violating.addMember(context, instance);
                    } else if (instances.getDeclaredType() instanceof EArray_type) {
                        instance.unset();
                        violating.addMember(context, instance);
                    }
                }
            }
        }
        // Comparing the violating count with zero gives the rule's logical. A returned 1 makes run
        // record "wr2".
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
                                .sizeOfExt0(context, violating),
                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .set(context, 0)));
        return result.getLogical();
    }

    /**
     * Runs rWr2 before rWr1, so "wr2" precedes "wr1" in violations when both fail. Returns 1 if
     * either rule returned 1, 2 only if both returned 2, and 3 otherwise.
     */
    public int run(SdaiContext context, A_string violations) throws SdaiException {
        int wr2Result = rWr2(context);
        if (wr2Result == 1) {
            violations.addUnordered("wr2");
        }
        int wr1Result = rWr1(context);
        if (wr1Result == 1) {
            violations.addUnordered("wr1");
            wr2Result = 1;
        } else if (wr2Result != 2 || wr1Result != 2) {
            if (wr2Result == 1) {
            } else {
                wr2Result = 3;
            }
        }
        return wr2Result;
    }
}
