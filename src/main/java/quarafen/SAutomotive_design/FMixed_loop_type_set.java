/*
 * Returns a LOGICAL telling whether the loops in a set are of mixed kinds. It first checks the
 * set's size. It then records whether member 1 is a poly loop in polyLoopType. Each later member's
 * poly-loop test is compared with that value, and the first difference returns TRUE.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * TRUE when a set of loops holds both poly loops and loops of another kind; FALSE for fewer than
 * two loops.
 */
public class FMixed_loop_type_set {
	Value l;
	Value polyLoopType;

	public Value run(SdaiContext context, Value _l) throws SdaiException {
		l = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(_l);
		polyLoopType = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// A size of 0 or 1 returns FALSE at once, since there are not two loops to compare.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(l),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
			return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 1));
		}
		// The first loop's kind is the one every other loop is compared with.
		polyLoopType.set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POLY_LOOP", "AUTOMOTIVE_DESIGN"),
				l.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).typeOfV(context)));
		Value bound = Value.alloc(ExpressTypes.NUMBER_TYPE).sizeOf(l);
		Value incr = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		// Starts at 2 because member 1 set the reference value. For {poly, poly, edge}, member 3
		// gives FALSE against TRUE, so nequal is TRUE.
		for (Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2); Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.lequal(context, i, bound).getLogical() == 2; i.inc(incr)) {
			// An UNKNOWN from nequal counts as no difference.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
							Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POLY_LOOP", "AUTOMOTIVE_DESIGN"),
							l.indexing(i, null).typeOfV(context)),
					polyLoopType).getLogical() == 2) {
				return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 2));
			}
		}
		// Reached when every later member matched the first one's kind.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 1));
	}
}
