/*
 * Checks that exactly one member of an aggregate representation item has the name "upper limit"
 * and exactly one has "lower limit". run makes two passes over the aggregate field, each
 * collecting the members whose name attribute equals one string. It requires both collections to
 * have size 1. The total member count is not tested, so other members may be present.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FValue_range_wr2 {
    /**
     * Replaced by each run call and read by both passes.
     */
    Value aggregate;

    // True when exactly one item is named "upper limit" and exactly one "lower limit".
    public Value run(SdaiContext context, Value value) throws SdaiException {
        aggregate = Value.alloc(SAutomotive_design._st_aggregate_representation_item).set(value);
        Value items = aggregate;
        Value upperLimits = Value.alloc(items).create();
        // When the actual Java type is 11, the pass is skipped and upperLimits is unset.
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // A member is collected only when the name comparison yields a logical result of
                // 2. Any other result leaves it out, or keeps it as an unset slot when the source
                // is array-declared.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, item.getAttribute("name", context),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "upper limit")).getLogical() == 2) {
                    upperLimits.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    upperLimits.addMember(context, item);
                }
            }
        } else {
            upperLimits.unset();
        }
        Value allItems = aggregate;
        Value lowerLimits = Value.alloc(allItems).create();
        // Same guard as the first pass. When it fails, lowerLimits is unset.
        if (allItems.getActualJavaType() != 11) {
            for (int i = 1; i <= allItems.getMemberCount(); i++) {
                Value item = allItems.getByIndex(i);
                // The same test as the first pass, with the other string.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, item.getAttribute("name", context),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "lower limit")).getLogical() == 2) {
                    lowerLimits.addMember(context, item);
                } else if (allItems.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    lowerLimits.addMember(context, item);
                }
            }
        } else {
            lowerLimits.unset();
        }
        // Example: names "upper limit", "lower limit" and "nominal" give sizes 1 and 1 and the
        // setLB 2 result. A second "upper limit" makes the first size 2 and produces the setLB 1
        // result.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .AND(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(upperLimits),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(lowerLimits),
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
