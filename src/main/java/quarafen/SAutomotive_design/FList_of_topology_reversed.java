package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The list with its order turned round and every member reversed through FTopology_reversed.
 */
public class FList_of_topology_reversed {
	Value aList;
	Value theReverse;

	public Value run(SdaiContext context, Value _aList) throws SdaiException {
		aList = Value.alloc(SAutomotive_design._st_list_of_reversible_topology_item).set(_aList);
		theReverse = Value.alloc(SAutomotive_design._st_list_of_reversible_topology_item).create();
		// The size is taken once, before any member is reversed.
		Value bound = Value.alloc(ExpressTypes.NUMBER_TYPE).sizeOf(aList);
		Value incr = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		// Each reversed member goes in front, so [a, b, c] gives [c', b', a']. A ? size runs no step.
		for (Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.lequal(context, i, bound).getLogical() == 2; i.inc(incr)) {
			// The new member is the left operand, which puts it in front. This ordering is what
			// turns the list round.
			theReverse.set(context, Value.alloc(SAutomotive_design._st_list_of_reversible_topology_item).addOrUnionOrConcatenate(context,
					new FTopology_reversed().run(context, aList.indexing(i, null)), theReverse));
		}
		// The result is checked against the list_of_reversible_topology_item type.
		return Value.alloc(SAutomotive_design._st_list_of_reversible_topology_item).set(context, theReverse)
				.check(context, SAutomotive_design._st_list_of_reversible_topology_item);
	}
}
