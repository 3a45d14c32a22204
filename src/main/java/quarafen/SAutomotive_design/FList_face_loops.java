package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The loops of a face's bounds, in the order of the bounds.
 */
public class FList_face_loops {
	Value f;
	Value loops;

	public Value run(SdaiContext context, Value _f) throws SdaiException {
		f = Value.alloc(CFace.definition).set(_f);
		loops = Value.alloc(SAutomotive_design._st_generallist_0_loop).create();
		// The size is read once. The loop reads the bounds attribute again on each step.
		Value bound = Value.alloc(ExpressTypes.NUMBER_TYPE).sizeOf(f.getAttribute(CFace.attributeBounds(null), context));
		Value incr = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		// Each bound's loop is appended; a face with ? bounds gives the empty list.
		for (Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.lequal(context, i, bound).getLogical() == 2; i.inc(incr)) {
			// Each loop is concatenated at the end, so bounds [b1, b2] give [b1.bound, b2.bound].
			loops.set(context, Value.alloc(SAutomotive_design._st_generallist_0_loop).addOrUnionOrConcatenate(context, loops,
					f.getAttribute(CFace.attributeBounds(null), context).indexing(i, null)
							.getAttribute(CFace_bound.attributeBound(null), context)));
		}
		// The result is checked against the general list of loop type.
		return Value.alloc(SAutomotive_design._st_generallist_0_loop).set(context, loops)
				.check(context, SAutomotive_design._st_generallist_0_loop);
	}
}
