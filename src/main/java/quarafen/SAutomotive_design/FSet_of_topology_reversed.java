package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The set of the reversals, through FTopology_reversed, of the members of the given set.
 */
public class FSet_of_topology_reversed {
	/**
	 * run overwrites these fields on each call, so one instance must not serve two calls at once.
	 */
	Value aSet;
	Value theReverse;

	public Value run(SdaiContext context, Value _aSet) throws SdaiException {
		aSet = Value.alloc(SAutomotive_design._st_set_of_reversible_topology_item).set(_aSet);
		// The result starts empty, so an empty argument gives an empty set.
		theReverse = Value.alloc(SAutomotive_design._st_set_of_reversible_topology_item).create();
		// The bound is taken once, before the first step.
		Value bound = Value.alloc(ExpressTypes.NUMBER_TYPE).sizeOf(aSet);
		Value incr = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		// Set union: a reversal equal to one already taken is not added twice. A ? size runs no step.
		for (Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.lequal(context, i, bound).getLogical() == 2; i.inc(incr)) {
			theReverse.set(context, Value.alloc(SAutomotive_design._st_set_of_reversible_topology_item).addOrUnionOrConcatenate(context,
					theReverse, new FTopology_reversed().run(context, aSet.indexing(i, null))));
		}
		// The union is checked against the set type of the argument.
		return Value.alloc(SAutomotive_design._st_set_of_reversible_topology_item).set(context, theReverse)
				.check(context, SAutomotive_design._st_set_of_reversible_topology_item);
	}
}
