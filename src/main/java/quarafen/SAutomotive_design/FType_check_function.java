/*
 * Decides how many of a value's type names fall in a given set of names, under one of four
 * counting rules picked by an integer. run copies its three arguments into fields and first
 * rejects an absent value, an empty name set or a rule outside 0 to 3. It then intersects the name
 * set with the value's type names and compares the size of that intersection with a bound set by
 * the rule. Each answer is a logical value checked against the logical type before it is returned.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FType_check_function 
{
    /**
     * The fields are reassigned at the start of every run, so between calls they hold only the
     * arguments of the latest call.
     */
    Value theType;
    Value subNames;
    Value criterion;

    public Value run(SdaiContext context, Value k, Value specific, Value type_check_usage) throws SdaiException 
    {
        theType = Value.alloc(ExpressTypes.GENERIC_TYPE).set(k);
        subNames = Value.alloc(ExpressTypes.SET_STRING_TYPE).set(specific);
        criterion = Value.alloc(ExpressTypes.INTEGER_TYPE).set(type_check_usage);
        // Guard: an absent value, a rule below 0 or above 3, or an empty name set returns the
        // logical built from code 3 instead of a rule's answer; for example criterion 4 fails the
        // 0 to 3 range test, so the outer OR holds. Java evaluates every OR operand as an argument
        // before combining them.
        if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(theType)),Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0), criterion),Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, criterion, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3)))))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(subNames),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical() == 2)
        {
         return                 Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .setLB(context, 3)))
                .check(context, ExpressTypes.LOGICAL_TYPE);
        }
        else
        {
          // Rule 0 holds when at least one type name is among subNames. Example: subNames {A.X,
          // A.Y} and type names {A.X, A.Z} intersect in {A.X}, size 1, and 1 > 0 holds.
          if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, criterion,Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
        {
         return                 Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,subNames,(theType.typeOfV(context)))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))))
                .check(context, ExpressTypes.LOGICAL_TYPE);
        }
        else
        {
          // Rule 1 holds only when no name matches; the same example gives size 1, which is not 0,
          // so the answer is false.
          if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, criterion,Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
        {
         return                 Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,subNames,(theType.typeOfV(context)))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))))
                .check(context, ExpressTypes.LOGICAL_TYPE);
        }
        else
        {
          // Rule 2 needs exactly one match: the example's size 1 passes, while {A.X, A.Y} on both
          // sides gives size 2 and fails.
          if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, criterion,Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2))).getLogical() == 2)
        {
         return                 Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,subNames,(theType.typeOfV(context)))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))))
                .check(context, ExpressTypes.LOGICAL_TYPE);
        }
        else
        {
          // Rule 3 allows at most one match, so sizes 0 and 1 both pass.
          if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, criterion,Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3))).getLogical() == 2)
        {
         return                 Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,subNames,(theType.typeOfV(context)))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))))
                .check(context, ExpressTypes.LOGICAL_TYPE);
        }
        else
        {
         // Reached only when none of the rule comparisons reads as 2, and returns an unset generic
         // value rather than a logical.
         return                 Value.alloc(ExpressTypes.GENERIC_TYPE).unset();
        }
            }
             }
         }
        }
    }
}
