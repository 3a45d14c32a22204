/*
 * Maps a yaw, pitch or roll enumeration value to its axis position: yaw gives 1, pitch gives 2 and
 * roll gives 3, each checked as an INTEGER. A value that matches none of the three yields an unset
 * INTEGER.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FYpr_index {
	Value _nonvar__e_ypr;

	public Value run(SdaiContext context,
			Value p0_ypr)
					throws SdaiException {

		_nonvar__e_ypr = Value.alloc(SAutomotive_design._st_ypr_enumeration).set(p0_ypr);
		// Each test compares against a freshly built enumeration value and returns only on a
		// logical result of 2, so the tests run in the order yaw, pitch, roll.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, _nonvar__e_ypr, Value.alloc(SAutomotive_design._st_ypr_enumeration).setEnum(context, "yaw")).getLogical() == 2) {
			return Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).check(context, ExpressTypes.INTEGER_TYPE);
		}
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, _nonvar__e_ypr, Value.alloc(SAutomotive_design._st_ypr_enumeration).setEnum(context, "pitch")).getLogical() == 2) {
			return Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)).check(context, ExpressTypes.INTEGER_TYPE);
		}
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, _nonvar__e_ypr, Value.alloc(SAutomotive_design._st_ypr_enumeration).setEnum(context, "roll")).getLogical() == 2) {
			return Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3)).check(context, ExpressTypes.INTEGER_TYPE);
		}
		// Reached when none of the three comparisons gives 2.
		return Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(context, ExpressTypes.INTEGER_TYPE);
	}
}
