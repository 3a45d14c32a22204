/*
 * Finds every representation that contains a given item, either directly in its items or through
 * an item that uses it. run first collects the representations that list the item itself. It then
 * asks FUsing_items for all representation items and founded items above the item and adds the
 * representations that list each of them. Every addition goes through set union, so a
 * representation reached several ways appears once.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FUsing_representations 
{
    /**
     * The fields are reassigned at the start of every run, so they hold only the state of the
     * latest call.
     */
    Value item;
    Value results;
    Value resultBag;
    Value intermediateItems;

    public Value run(SdaiContext context, Value i) throws SdaiException 
    {
        item = Value.alloc(SAutomotive_design._st_founded_item_select).set(i);
        results = Value.alloc(SAutomotive_design._st_generalset_0_representation);
        // resultBag holds one usedIn bag at a time: first for the item, then refilled for each
        // intermediate item. Its members are copied into results before each refill.
        resultBag = Value.alloc(SAutomotive_design._st_generalbag_0_representation);
        intermediateItems = Value.alloc(SAutomotive_design._st_generalset_0_founded_item_select);
        results.create();
        // A bag, so a representation that lists the item twice appears twice here but only once
        // after the union into results.
        resultBag.set(context,(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(item,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.REPRESENTATION.ITEMS", "AUTOMOTIVE_DESIGN"))));
        // When the bag is empty the loop is skipped and results stays the empty set made by
        // create.
        if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(resultBag),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
        {
            Value loop$context = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(resultBag));
            Value loop$step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
            Value loop$index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
            while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index, loop$context).getLogical() == 2)
            {
                results.set(context,Value.alloc().addOrUnionOrConcatenate(context,results,resultBag.indexing(loop$index, null)));
                loop$index.inc(loop$step);
            }
        }
        // An empty checked set starts the upward search, so FUsing_items excludes only the item
        // itself from the chains it follows.
        intermediateItems.set(context,(new quarafen.SAutomotive_design.FUsing_items().run(context,item,Value.alloc(SAutomotive_design._st_generalset_0_founded_item_select).create())));
        if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(intermediateItems),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
        {
            Value loop$context1 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(intermediateItems));
            Value loop$step1 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
            Value loop$index1 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
            while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index1, loop$context1).getLogical() == 2)
            {
                // Example: X is listed in R1, X is used by Y, and Y is listed in R1 and R2. The
                // first pass gives {R1}, this pass adds R1 again and R2, and results ends as {R1,
                // R2}.
                resultBag.set(context,(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(intermediateItems.indexing(loop$index1, null),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.REPRESENTATION.ITEMS", "AUTOMOTIVE_DESIGN"))));
                if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(resultBag),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
                {
                    Value loop$context = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(resultBag));
                    Value loop$step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
                    Value loop$index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
                    while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index, loop$context).getLogical() == 2)
                    {
                        results.set(context,Value.alloc().addOrUnionOrConcatenate(context,results,resultBag.indexing(loop$index, null)));
                        loop$index.inc(loop$step);
                    }
                }
                loop$index1.inc(loop$step1);
            }
        }
                return         Value.alloc(SAutomotive_design._st_generalset_0_representation)
                .set(context,(results))
                .check(context, SAutomotive_design._st_generalset_0_representation);
    }

}
