/*
 * Tests that an aggregate representation item has exactly two members and that both are measure
 * representation items or both are value representation items. run filters the same aggregate
 * field twice, once per type name, into two new aggregates of its kind. It then combines a size
 * test on the whole aggregate with an OR over the two filtered sizes.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FValue_range_wr1 {
    /**
     * Overwritten by every run call and read by both filter passes.
     */
    Value aggregate;

    // True when the aggregate has two items and both are measure items or both are value items.
    public Value run(SdaiContext context, Value value) throws SdaiException {
        aggregate = Value.alloc(SAutomotive_design._st_aggregate_representation_item).set(value);
        Value items = aggregate;
        Value measureItems = Value.alloc(items).create();
        // When the actual Java type is 11, the loop is skipped and measureItems is unset instead
        // of empty.
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // A member matches when the schema-qualified name is in the set returned by
                // typeOfV, so it can qualify through any type in that set. Only a logical result
                // of 2 counts.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.MEASURE_REPRESENTATION_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(context))
                        .getLogical() == 2) {
                    measureItems.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    measureItems.addMember(context, item);
                }
            }
        } else {
            measureItems.unset();
        }
        // The second pass repeats the first with a different type name. Only the shared aggregate
        // field links the two passes.
        Value allItems = aggregate;
        Value valueItems = Value.alloc(allItems).create();
        if (allItems.getActualJavaType() != 11) {
            for (int i = 1; i <= allItems.getMemberCount(); i++) {
                Value item = allItems.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.VALUE_REPRESENTATION_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(context))
                        .getLogical() == 2) {
                    valueItems.addMember(context, item);
                } else if (allItems.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    valueItems.addMember(context, item);
                }
            }
        } else {
            valueItems.unset();
        }
        // Example: a measure item plus a value item gives sizes 2, 1 and 1, so the OR fails and
        // the setLB 1 result is returned. Two measure items give 2, 2 and 0, which yields the
        // setLB 2 result.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .AND(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregate),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .OR(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(measureItems),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(valueItems),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)))).getLogical() == 2) {
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                    .set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2))
                    .check(context, ExpressTypes.BOOLEAN_TYPE);
        }
        return Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                .set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1))
                .check(context, ExpressTypes.BOOLEAN_TYPE);
    }
}
