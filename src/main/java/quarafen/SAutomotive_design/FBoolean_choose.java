package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Returns the first choice when the boolean is true, otherwise the second one.
 */
public class FBoolean_choose {
	Value b;
	Value choice1;
	Value choice2;

	/**
	 * All arguments are copied into locals first. Both choices are typed generic, so the result
	 * keeps whatever type the chosen argument had.
	 */
	public Value run(SdaiContext context, Value p0_b, Value p1_choice1, Value p2_choice2) throws SdaiException {
		b = Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(p0_b);
		choice1 = Value.alloc(ExpressTypes.GENERIC_TYPE).set(p1_choice1);
		choice2 = Value.alloc(ExpressTypes.GENERIC_TYPE).set(p2_choice2);
		// Only TRUE selects choice1; FALSE and an unset b both fall to choice2.
		if (b.getLogical() == 2) {
			return Value.alloc(ExpressTypes.GENERIC_TYPE).set(context, choice1).check(context, ExpressTypes.GENERIC_TYPE);
		} else {
			return Value.alloc(ExpressTypes.GENERIC_TYPE).set(context, choice2).check(context, ExpressTypes.GENERIC_TYPE);
		}
	}
}
