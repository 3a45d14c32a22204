/*
 * Wraps FAcyclic: the expression is stored as a generic expression and passed with a newly created
 * empty set of generic expressions, and FAcyclic's result is checked as a boolean before being
 * returned.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/** Function definition
*/

public class FIs_acyclic {
  Value expression;

  public Value run(SdaiContext sdaiContext,Value expression_1) throws SdaiException {
    Value val = null;				// Return value
    expression = Value.alloc(CGeneric_expression.definition).set(expression_1);
    val = Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext,new FAcyclic().run(sdaiContext,expression,Value.alloc(SAutomotive_design._st_generalset_0_generic_expression).create())).check(sdaiContext,ExpressTypes.BOOLEAN_TYPE);
    return val;
  }

}
