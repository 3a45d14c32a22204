/*
 * Checks whether an aggregate representation item holds three members, exactly one of them a
 * compound representation item whose item_element passes MeasureItemFilter. run copies its
 * argument into the aggregate field and builds a filtered aggregate of the same kind in one pass
 * over the members. It then compares both sizes. Each loop step creates a fresh MeasureItemFilter
 * bound to this instance.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FValue_range_aggregate_rep_item {
    /**
     * Overwritten by every run call, so overlapping calls on one instance would share it.
     */
    Value aggregate;

    // True when the aggregate has three items, exactly one of which is a compound
    // representation item whose element aggregate passes MeasureItemFilter.
    public Value run(SdaiContext context, Value value) throws SdaiException {
        aggregate = Value.alloc(SAutomotive_design._st_aggregate_representation_item).set(value);
        Value items = aggregate;
        Value selected = Value.alloc(items).create();
        // When the actual Java type is 11, the loop is skipped and the filtered aggregate is left
        // unset rather than empty.
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                // The qualified type name is built by concatenating the prefix, set with the
                // schema name, and the entity name. That name is then tested for membership in the
                // member's type set.
                Value isCompound = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "COMPOUND_REPRESENTATION_ITEM")),
                        item.typeOfV(context));
                MeasureItemFilter filter = new MeasureItemFilter(this);
                // Java evaluates both operands before AND, so the filter runs on every member's
                // item_element, compound or not. Only a logical result of 2 selects the member.
                if (result.AND(context, isCompound,
                        filter.run(context, item.groupReference(context, CCompound_representation_item.class)
                        .getAttribute("item_element", context)))
                        .getLogical() == 2) {
                    selected.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    selected.addMember(context, item);
                }
            }
        } else {
            selected.unset();
        }
        // Example with a non-array source: three members with one passing compound give sizes 3
        // and 1 and the setLB 2 result. Two passing compounds give size 2 and the setLB 1 result.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .AND(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregate),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                    .set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2))
                    .check(context, ExpressTypes.BOOLEAN_TYPE);
        }
        return Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                .set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1))
                .check(context, ExpressTypes.BOOLEAN_TYPE);
    }
}
