/*
 * Checks that an aggregate representation item holds exactly three members, all measure
 * representation items. FValue_range_aggregate_rep_item calls it on the item_element of each of
 * its members. run stores its argument in the aggregate field and filters the members by type into
 * a new aggregate of the same kind. It then requires both the original and the filtered sizes to
 * be 3.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

class MeasureItemFilter {
    FValue_range_aggregate_rep_item parent;
    /**
     * Replaced by each run call. The caller creates a new filter per member, so its calls do not
     * share this field.
     */
    Value aggregate;

    MeasureItemFilter(FValue_range_aggregate_rep_item parent) {
        this.parent = parent;
    }

    // True when the aggregate holds exactly three items, all measure representation items.
    Value run(SdaiContext context, Value value) throws SdaiException {
        aggregate = Value.alloc(SAutomotive_design._st_aggregate_representation_item).set(value);
        Value items = aggregate;
        Value measureItems = Value.alloc(items).create();
        // When the actual Java type is 11, the loop is skipped and measureItems stays unset.
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // The prefix string is set with the schema name and concatenated with the entity
                // name. The result is tested against the member's type set, and only a logical
                // result of 2 counts as a match.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")),
                        item.typeOfV(context)).getLogical() == 2) {
                    measureItems.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    measureItems.addMember(context, item);
                }
            }
        } else {
            measureItems.unset();
        }
        // Example: three members, two of them measure items, give sizes 3 and 2 and the setLB 1
        // result. Four measure items fail the first size test.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .AND(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregate),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(measureItems),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3))).getLogical() == 2) {
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                    .set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2))
                    .check(context, ExpressTypes.BOOLEAN_TYPE);
        }
        return Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                .set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1))
                .check(context, ExpressTypes.BOOLEAN_TYPE);
    }
}
