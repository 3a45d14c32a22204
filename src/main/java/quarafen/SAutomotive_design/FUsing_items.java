/*
 * Collects every representation item or founded item that uses a given item, directly or through a
 * chain of such users. Each call finds the item's users and keeps those whose type names include
 * REPRESENTATION_ITEM or FOUNDED_ITEM. For each kept user not in the checked set, it adds the user
 * and the result of a recursive call. The checked set passed down holds the items on the current
 * path, which stops a cycle from recursing forever.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FUsing_items 
{
    /**
     * Each recursive step builds a new FUsing_items, so a nested call never overwrites its
     * caller's fields.
     */
    Value item;
    Value checkedItems;
    Value newCheckItems;
    Value resultItems;
    Value nextItems;

    public Value run(SdaiContext context, Value i, Value checked) throws SdaiException 
    {
        item = Value.alloc(SAutomotive_design._st_founded_item_select).set(i);
        checkedItems = Value.alloc(SAutomotive_design._st_generalset_0_founded_item_select).set(checked);
        newCheckItems = Value.alloc(SAutomotive_design._st_generalset_0_founded_item_select);
        resultItems = Value.alloc(SAutomotive_design._st_generalset_0_founded_item_select);
        nextItems = Value.alloc(SAutomotive_design._st_generalset_0_founded_item_select);
        // Starts the result as an empty set, so the unions below have a set to grow and a call
        // that keeps no users returns an empty set.
        resultItems.create();
        // The current item joins the checked set, so a chain of users that leads back to it is cut
        // off.
        newCheckItems.set(context,Value.alloc().addOrUnionOrConcatenate(context,checkedItems,item));
        Value users = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context,Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(item,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "")));
        Value selected = Value.alloc(users).create();
        if (users.getActualJavaType() != 11)
        {
            for (int index = 1; index <= users.getMemberCount(); index++)
            {
                Value member = users.getByIndex(index);
                // A member is kept when either entity name is among its type names; a member that
                // has both is still added once.
                if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.REPRESENTATION_ITEM", "AUTOMOTIVE_DESIGN"),member.typeOfV(context))),(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FOUNDED_ITEM", "AUTOMOTIVE_DESIGN"),member.typeOfV(context))))).getLogical() == 2)
                {
                    selected.addMember(context, member);
                }
                else if (users.getDeclaredType() instanceof EArray_type)
                {
                    // rejected members of an array stay in place as unset entries
                    member.unset();
                    selected.addMember(context, member);
                }
            }
        }
        else
        {
            selected.unset();
        }
        nextItems.set(context, selected);
        if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nextItems),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
        {
            Value loop$context = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(nextItems));
            Value loop$step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
            Value loop$index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
            while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index, loop$context).getLogical() == 2)
            {
                // Users already on the path are skipped. Siblings are not added to the checked
                // set, so one user can be reached through two branches, and the set union then
                // drops the duplicate.
                if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,nextItems.indexing(loop$index, null),newCheckItems))).getLogical() == 2)
                {
                    // Example: A is used by B, B by C and C by B. run(A, {}) adds B and run(B,
                    // {A}), which adds C and run(C, {A, B}). That call skips B and returns empty,
                    // so the result is {B, C}.
                    resultItems.set(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc().addOrUnionOrConcatenate(context,resultItems,nextItems.indexing(loop$index, null)),(new quarafen.SAutomotive_design.FUsing_items().run(context,nextItems.indexing(loop$index, null),newCheckItems))));
                }
                loop$index.inc(loop$step);
            }
        }
                return         Value.alloc(SAutomotive_design._st_generalset_0_founded_item_select)
                .set(context,(resultItems))
                .check(context, SAutomotive_design._st_generalset_0_founded_item_select);
    }

}
