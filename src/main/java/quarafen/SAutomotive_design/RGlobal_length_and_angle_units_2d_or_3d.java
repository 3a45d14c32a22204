/*
 * Checks two rules over the Global_unit_assigned_context instances the context's domain returns,
 * and reports which of them fail. rWr1 collects the instances whose units aggregate has fewer than
 * two members. rWr2 collects the instances whose units do not hold exactly one member typed as a
 * length unit and exactly one typed as a plane angle unit. Each rule turns its collection into a
 * logical by comparing its size with zero. run calls rWr2 and then rWr1, appends the name of each
 * rule that returned 1 to the violations list, and merges both outcomes into one code.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RGlobal_length_and_angle_units_2d_or_3d {
    /**
     * Set by the first call to init and never cleared, so later calls on the same object return at
     * once.
     */
    boolean _already_initialized = false;

    /**
     * Called at the start of each rule. It only sets the flag, so repeated calls have no further
     * effect.
     */
    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    /**
     * First rule: an instance violates it when its units aggregate has fewer than two members.
     * Returns the logical from comparing the count of violating instances with zero.
     */
    public int rWr1(SdaiContext context) throws SdaiException {
        init(context);
        Value value = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        // Wraps the instances the domain returns for CGlobal_unit_assigned_context in a set value,
        // which the loop reads by index.
        Value instances = value.setInstancesAggregate(context, domain.getInstances(CGlobal_unit_assigned_context.class));
        // violating is created from instances, so it has the same aggregate kind; it collects the
        // instances that break the rule.
        Value violating = Value.alloc(instances).create();
        // When instances reports actual Java type 11, the loop is skipped and violating is unset
        // instead of being filled.
        if (instances.getActualJavaType() == 11) {
            violating.unset();
        } else {
            int i;
            // Members are read by 1-based index, from 1 through getMemberCount inclusive.
            for (i = 1; i <= instances.getMemberCount(); i += 1) {
                Value instance = instances.getByIndex(i);
                {
                    // Compares SIZEOF(units) with 2. An instance with a single unit gives 1 < 2
                    // and lands in violating; two units give 2 < 2, which is not true.
                    Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .less(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
                                    .sizeOf(instance.getAttribute(
                                                    "units", context)),
                                    Value.alloc(ExpressTypes.INTEGER_TYPE)
                                            .set(context, 2));
                    // Only the logical value 2 adds the instance. For an array-typed source, a
                    // failing member is unset and still appended, so the result keeps one entry
                    // per source position; other aggregate kinds just skip it.
                    if (condition.getLogical() == 2) {
                        violating.addMember(context, instance);
                    } else if (instances.getDeclaredType() instanceof EArray_type) {
                        instance.unset();
                        violating.addMember(context, instance);
                    }
                }
            }
        }
        // The rule's logical comes from comparing the size of violating with zero, so any
        // violating instance makes the comparison untrue. run treats a returned 1 as a failure.
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
                                .sizeOfExt0(context, violating),
                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .set(context, 0)));
        return result.getLogical();
    }

    /**
     * Second rule: for each instance it filters units twice, once for length units and once for
     * plane angle units. The instance is marked when either filtered count differs from one.
     */
    public int rWr2(SdaiContext context) throws SdaiException {
        init(context);
        Value value = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Value instances = value.setInstancesAggregate(context, domain.getInstances(CGlobal_unit_assigned_context.class));
        Value violating = Value.alloc(instances).create();
        if (instances.getActualJavaType() == 11) {
            violating.unset();
        } else {
            int i;
            for (i = 1; i <= instances.getMemberCount(); i += 1) {
                Value instance = instances.getByIndex(i);
                Value units = instance.getAttribute(
                        "units", context);
                // lengthUnits is created from units, so it has the same aggregate kind. It
                // receives only the units whose type names include the length unit name.
                Value lengthUnits = Value.alloc(units).create();
                if (units.getActualJavaType() == 11) {
                    lengthUnits.unset();
                } else {
                    int j;
                    for (j = 1; j <= units.getMemberCount();
                            j += 1) {
                        Value unit = units.getByIndex(j);
                        {
                            // typeOfV yields the names of the types the unit belongs to. IN tests
                            // whether they include the name made by concatenating the "*." string,
                            // set for the AUTOMOTIVE_DESIGN schema, with "LENGTH_UNIT".
                            Value isLengthUnit = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                    .IN(context, Value.alloc()
                                            .addOrUnionOrConcatenate(context,
                                                    Value.alloc(ExpressTypes.STRING_TYPE)
                                                            .set(context, "*.",
                                                                    "AUTOMOTIVE_DESIGN"),
                                                    Value.alloc(ExpressTypes.STRING_TYPE)
                                                            .set(context, "LENGTH_UNIT")),
                                            unit.typeOfV(context));
                            if (isLengthUnit.getLogical() == 2) {
                                lengthUnits.addMember(context, unit);
                            } else if (units.getDeclaredType() instanceof EArray_type) {
                                unit.unset();
                                lengthUnits.addMember(context, unit);
                            }
                        }
                    }
                }
                // units is fetched again here and filtered on its own, so lengthUnits and
                // angleUnits are separate aggregates drawn from the same attribute.
                Value unitsAgain = instance.getAttribute(
                        "units", context);
                Value angleUnits = Value.alloc(unitsAgain).create();
                if (unitsAgain.getActualJavaType() == 11) {
                    angleUnits.unset();
                } else {
                    int k;
                    for (k = 1; k <= unitsAgain.getMemberCount();
                            k += 1) {
                        Value unit = unitsAgain.getByIndex(k);
                        {
                            // Same membership test as for length units, but against the name
                            // ending in "PLANE_ANGLE_UNIT".
                            Value isAngleUnit = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                    .IN(context, Value.alloc()
                                            .addOrUnionOrConcatenate(context,
                                                    Value.alloc(ExpressTypes.STRING_TYPE)
                                                            .set(context, "*.",
                                                                    "AUTOMOTIVE_DESIGN"),
                                                    Value.alloc(ExpressTypes.STRING_TYPE)
                                                            .set(context, "PLANE_ANGLE_UNIT")),
                                            unit.typeOfV(context));
                            if (isAngleUnit.getLogical() == 2) {
                                angleUnits.addMember(context, unit);
                            } else if (unitsAgain.getDeclaredType() instanceof EArray_type) {
                                unit.unset();
                                angleUnits.addMember(context, unit);
                            }
                        }
                    }
                }
                // The instance violates when the length count is not 1 or the angle count is not
                // 1. For example, two length units and one angle unit give 2 ≠ 1, so the instance
                // is added even though its angle count is right.
                Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(lengthUnits),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                                                .set(context, 1)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
                                                .sizeOf(angleUnits),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                                        .set(context, 1)));
                if (condition.getLogical() == 2) {
                    violating.addMember(context, instance);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    instance.unset();
                    violating.addMember(context, instance);
                }
            }
        }
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
                                .sizeOfExt0(context, violating),
                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .set(context, 0)));
        return result.getLogical();
    }

    /**
     * Runs rWr2 before rWr1, so "wr2" is added ahead of "wr1" when both fail. Returns 1 if either
     * rule returned 1, 2 only if both returned 2, and 3 otherwise.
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
