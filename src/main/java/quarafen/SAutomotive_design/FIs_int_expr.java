/*
 * Decides whether a numeric expression yields an integer by testing, in a fixed order, which
 * qualified type names in the AUTOMOTIVE_DESIGN schema its instance carries. It returns a boolean
 * code: 2, the value every test here treats as a match, or 1 otherwise. Literals, integer
 * variables, div, mod, length, int value and integer defined functions give 2 directly, while real
 * forms, trigonometric and logarithmic functions, slash and the other defined functions give 1.
 * Unary, multiple-arity and binary forms recurse on their operands, each through a fresh instance
 * of this class. The first matching test wins, so the order of the checks decides the result when
 * an instance carries several of these names.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** Function definition
*/

public class FIs_int_expr {
  /**
   * Holds the argument for the current call only and is overwritten on each run, which is why the
   * recursive calls below build a new instance instead of reusing this one mid-evaluation.
   */
  Value expression;
  Value i;

  /**
   * Each test compares the result of IN against 2, so any other logical outcome, including an
   * undetermined one, falls through to the next test rather than ending the call.
   */
  public Value run(SdaiContext sdaiContext,Value expression_1) throws SdaiException {
    // Stored as a numeric expression first, so every later type test and attribute read works on
    // the same typed value.
    expression = Value.alloc(CNumeric_expression.definition).set(expression_1);
    i = Value.alloc(ExpressTypes.INTEGER_TYPE);
    // Each test builds a qualified name such as *.INT_LITERAL for the AUTOMOTIVE_DESIGN schema and
    // asks whether it is in the instance's type set; an integer literal matches here and returns 2
    // at once.
    if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.INT_LITERAL","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)).getLogical() == 2)
    {
      // The boolean is built from the raw code and then checked against the boolean type, a
      // pattern every return in this method repeats.
      return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,2)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
    }
    else
    {
      // A real literal is numeric but not integer, so this branch answers 1.
      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.REAL_LITERAL","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)).getLogical() == 2)
      {
        return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,1)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
      }
      else
      {
        // Variables follow the same split as literals: integer numeric variables give 2 here, and
        // real numeric variables give 1 at the next test.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.INT_NUMERIC_VARIABLE","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)).getLogical() == 2)
        {
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,2)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
        }
        else
        {
          if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.REAL_NUMERIC_VARIABLE","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)).getLogical() == 2)
          {
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,1)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
          }
          else
          {
            // Absolute value keeps the kind of its single operand, so the answer is whatever the
            // recursive check of that operand returns; the operand is read through the unary
            // generic expression group using the unary numeric operand attribute.
            if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.ABS_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)).getLogical() == 2)
            {
              return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,new FIs_int_expr().run(sdaiContext,expression.groupReference(sdaiContext,CUnary_generic_expression.class).getAttribute(CUnary_numeric_expression.attributeOperand(null),sdaiContext))).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE);
            }
            else
            {
              // Unary minus is handled like absolute value: minus applied to an int literal
              // returns 2, and applied to a real numeric variable returns 1.
              if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.MINUS_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)).getLogical() == 2)
              {
                return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,new FIs_int_expr().run(sdaiContext,expression.groupReference(sdaiContext,CUnary_generic_expression.class).getAttribute(CUnary_numeric_expression.attributeOperand(null),sdaiContext))).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE);
              }
              else
              {
                // Eleven function kinds, the trigonometric, exponential, logarithmic and square
                // root ones, are folded into one nested OR; any single match passes the test, and
                // the answer is 1 without looking at operands.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.SIN_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.COS_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext))),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.TAN_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext))),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.ASIN_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext))),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.ACOS_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext))),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.ATAN_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext))),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.EXP_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext))),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.LOG_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext))),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.LOG2_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext))),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.LOG10_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext))),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.SQUARE_ROOT_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext))).getLogical() == 2)
                {
                  return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,1)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
                }
                else
                {
                  // Plus, mult, maximum and minimum carry a list of operands, and the result is 2
                  // only if each operand checks as 2.
                  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.PLUS_EXPRESSION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.MULT_EXPRESSION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext))),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.MAXIMUM_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext))),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.MINIMUM_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext))).getLogical() == 2)
                  {
                    Value i_1,j,until_1;
                    i_1 = Value.alloc(ExpressTypes.NUMBER_TYPE);
                    // The operand count is read from the multiple-arity operands attribute and
                    // bounds the loop, which runs j from 1 to that count inclusive, matching the
                    // 1-based indexing used below.
                    i_1.set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(expression.groupReference(sdaiContext,CMultiple_arity_generic_expression.class).getAttribute(CMultiple_arity_numeric_expression.attributeOperands(null),sdaiContext)));
                    j = Value.alloc(ExpressTypes.INTEGER_TYPE);
                    until_1 = i_1;
                    // every operand has to be an integer expression
                    for(j.set(sdaiContext,1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext,j,until_1).getLogical() == 2; j.inc(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1)))
                    {
                      // A fresh instance checks the j-th operand, and the first operand whose
                      // result is not 2 stops the scan with 1; for example, operands [int literal,
                      // real literal] pass at j = 1 and fail at j = 2, giving 1.
                      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FIs_int_expr().run(sdaiContext,expression.groupReference(sdaiContext,CMultiple_arity_generic_expression.class).getAttribute(CMultiple_arity_numeric_expression.attributeOperands(null),sdaiContext).indexing(j,null))).getLogical() == 2)
                      {
                        return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,1)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
                      }
                    }
                    // Reached when every operand passed, including when the list is empty and the
                    // loop never runs, so an operator with no operands counts as integer.
                    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,2)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
                  }
                  else
                  {
                    // Minus and power expressions are read as binary, with their two operands
                    // taken by index 1 and 2 from the binary operands attribute.
                    if(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.MINUS_EXPRESSION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.POWER_EXPRESSION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext))).getLogical() == 2)
                    {
                      // Both operands are checked before AND combines them, so a result of 2 needs
                      // both sides to return 2; for example, int literal minus real numeric
                      // variable gives 2 AND 1 and so does not yield 2.
                      return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,new FIs_int_expr().run(sdaiContext,expression.groupReference(sdaiContext,CBinary_generic_expression.class).getAttribute(CBinary_numeric_expression.attributeOperands(null),sdaiContext).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1),null)),new FIs_int_expr().run(sdaiContext,expression.groupReference(sdaiContext,CBinary_generic_expression.class).getAttribute(CBinary_numeric_expression.attributeOperands(null),sdaiContext).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,2),null)))).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE);
                    }
                    else
                    {
                      if(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.DIV_EXPRESSION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.MOD_EXPRESSION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext))).getLogical() == 2)
                      {
                        // Div and mod give 2 without inspecting their operands.
                        return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,2)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
                      }
                      else
                      {
                        // A slash expression gives 1 without inspecting its operands, unlike div.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.SLASH_EXPRESSION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)).getLogical() == 2)
                        {
                          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,1)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
                        }
                        else
                        {
                          // A length function gives 2, regardless of what it is applied to.
                          if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.LENGTH_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)).getLogical() == 2)
                          {
                            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,2)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
                          }
                          else
                          {
                            // The value function test comes first and the int value function test
                            // is nested inside it, so an int value function is recognized only
                            // when its instance also carries the value function name; any other
                            // value function returns 1.
                            if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.VALUE_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)).getLogical() == 2)
                            {
                              if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.INT_VALUE_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)).getLogical() == 2)
                              {
                                return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,2)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
                              }
                              else
                              {
                                return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,1)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
                              }
                            }
                            else
                            {
                              // Among the defined functions only the integer defined one yields 2;
                              // the real, boolean and string ones yield 1 in the tests that
                              // follow.
                              if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.INTEGER_DEFINED_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)).getLogical() == 2)
                              {
                                return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,2)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
                              }
                              else
                              {
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.REAL_DEFINED_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)).getLogical() == 2)
                                {
                                  return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,1)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
                                }
                                else
                                {
                                  if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.BOOLEAN_DEFINED_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)).getLogical() == 2)
                                  {
                                    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,1)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
                                  }
                                  else
                                  {
                                    if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.STRING_DEFINED_FUNCTION","AUTOMOTIVE_DESIGN"),expression.typeOfV(sdaiContext)).getLogical() == 2)
                                    {
                                      return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,1)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
                                    }
                                    else
                                    {
                                      // An instance matching none of the names above falls through
                                      // to 1, so an unrecognized numeric form is never treated as
                                      // integer.
                                      return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext,1)).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE); 
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

}
