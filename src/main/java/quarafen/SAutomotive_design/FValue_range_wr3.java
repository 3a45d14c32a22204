/*
 * Requires that exactly two members of an aggregate representation item be measure representation
 * items that each share their unit_component with exactly one other measure member. run loops over
 * every member and, for each, runs a nested loop over the same aggregate. The inner loop collects
 * the other measure members whose unit instance equals the current member's unit. A member is kept
 * when it is itself a measure item and that inner collection has size 1. The work grows with the
 * square of the member count, and the final test compares the kept count with 2.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FValue_range_wr3 {
    /**
     * Set at the start of run and reread by the inner loop for each outer member.
     */
    Value aggregate;

    // True when two measure items each have exactly one other measure item with the same unit.
    public Value run(SdaiContext context, Value value) throws SdaiException {
        aggregate = Value.alloc(SAutomotive_design._st_aggregate_representation_item).set(value);
        Value items = aggregate;
        Value matchingItems = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // The inner pass walks the whole aggregate, including the current member, which
                // the instanceNotEqual test then excludes.
                Value others = aggregate;
                Value sameUnitItems = Value.alloc(others).create();
                if (others.getActualJavaType() != 11) {
                    for (int j = 1; j <= others.getMemberCount(); j++) {
                        Value other = others.getByIndex(j);
                        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // other counts only if it is a measure item and a different instance from
                        // item. Identity, not value equality, decides.
                        Value otherMeasure = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.MEASURE_REPRESENTATION_ITEM", "AUTOMOTIVE_DESIGN"),
                                other.typeOfV(context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceNotEqual(context, item, other));
                        Value sameUnit = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // The outer member's unit is read again on every inner step, before any
                        // type test on other, because Java evaluates all AND operands before the
                        // call.
                        Value unit = item.groupReference(context, CMeasure_with_unit.class)
                                .getAttribute("unit_component", context);
                        // Units are compared with instanceEqual, so two distinct unit instances
                        // with the same content do not match.
                        if (result.AND(context, otherMeasure,
                                sameUnit.instanceEqual(context, unit,
                                other.groupReference(context, CMeasure_with_unit.class)
                                .getAttribute("unit_component", context)))
                                .getLogical() == 2) {
                            sameUnitItems.addMember(context, other);
                        } else if (others.getDeclaredType() instanceof EArray_type) {
                            other.unset();
                            sameUnitItems.addMember(context, other);
                        }
                    }
                } else {
                    sameUnitItems.unset();
                }
                // item must itself be a measure item. A non-measure member with one matching
                // partner is not kept.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.MEASURE_REPRESENTATION_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(context)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sameUnitItems),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    matchingItems.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    matchingItems.addMember(context, item);
                }
            }
        } else {
            matchingItems.unset();
        }
        // Example: measure items A and B share a unit and C is a value item. A and B each find one
        // partner and C fails the type test, so the size is 2 and the setLB 2 result follows.
        // Three measure items with one unit each find two partners, leaving size 0.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)).getLogical() == 2) {
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                    .set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2))
                    .check(context, ExpressTypes.BOOLEAN_TYPE);
        }
        return Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                .set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1))
                .check(context, ExpressTypes.BOOLEAN_TYPE);
    }
}
