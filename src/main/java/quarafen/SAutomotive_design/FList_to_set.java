package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The set of the members of a list, each once.
 */
public class FList_to_set {
	Value l;
	Value s;

	public Value run(SdaiContext context, Value _l) throws SdaiException {
		l = Value.alloc(ExpressTypes.LIST_GENERIC_TYPE).set(_l);
		s = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		// The size is read once. Members are taken by index from 1 up to this size.
		Value bound = Value.alloc(ExpressTypes.NUMBER_TYPE).sizeOf(l);
		Value incr = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		// Set union drops a member met before; a ? list gives the empty set.
		for (Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.lequal(context, i, bound).getLogical() == 2; i.inc(incr)) {
			// Adding a member to a set unions it in, so [a, b, a] gives {a, b}.
			s.set(context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).addOrUnionOrConcatenate(context, s,
					l.indexing(i, null)));
		}
		// The result is checked as a generic set.
		return Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, s)
				.check(context, ExpressTypes.SET_GENERIC_TYPE);
	}
}
