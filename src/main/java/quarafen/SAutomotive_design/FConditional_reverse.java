package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The item itself when p is TRUE, else its reversal through FTopology_reversed.
 */
public class FConditional_reverse {
	Value p;
	Value anItem;

	public Value run(SdaiContext context, Value _p, Value _anItem) throws SdaiException {
		p = Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_p);
		anItem = Value.alloc(SAutomotive_design._st_reversible_topology).set(_anItem);
		// Only a TRUE p keeps the item; FALSE and ? both take the reversal.
		if (p.getLogical() == 2) {
			return Value.alloc(SAutomotive_design._st_reversible_topology).set(context, anItem)
					.check(context, SAutomotive_design._st_reversible_topology);
		} else {
			// FTopology_reversed runs only on this branch. Its result still has to pass the
			// reversible_topology check.
			return Value.alloc(SAutomotive_design._st_reversible_topology)
					.set(context, new FTopology_reversed().run(context, anItem))
					.check(context, SAutomotive_design._st_reversible_topology);
		}
	}
}
