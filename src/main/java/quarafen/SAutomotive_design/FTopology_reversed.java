/*
 * Reverses a topological item by checking its TYPEOF set against EDGE, PATH, FACE_BOUND, FACE and
 * SHELL, then the aggregate kinds SET and LIST. It hands the item to the matching reversal
 * function and returns that function's result, checked against the reversible-topology type. The
 * tests run in a fixed order, and the first that matches decides the result.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Function TOPOLOGY_REVERSED of schema AUTOMOTIVE_DESIGN: dispatches to the
 * reversal function matching the type of the given item.
 */

public class FTopology_reversed {
	/**
	 * Holds the argument re-typed as the reversible-topology select, so its TYPEOF reflects the
	 * actual instance or aggregate.
	 */
	Value _nonvar__e_an_item;

	public Value run(SdaiContext _context, Value an_item) throws SdaiException {
		_nonvar__e_an_item = Value.alloc(
				quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology).set(an_item);
		
		// Entity tests pass the schema name with the pattern, giving schema-qualified names to
		// look for in TYPEOF. An item whose type set holds more than one listed name goes to the
		// earliest test.
		if (Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.IN(_context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,
								"*.EDGE", "AUTOMOTIVE_DESIGN"),
						_nonvar__e_an_item.typeOfV(_context)).getLogical() == 2)
			return Value
					.alloc(quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology)
					.set(_context,
							new FEdge_reversed().run(_context,
									_nonvar__e_an_item))
					.check(_context,
							quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology); // EDGE
		// Reached only when EDGE is not in the item's type set.
		if (Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.IN(_context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,
								"*.PATH", "AUTOMOTIVE_DESIGN"),
						_nonvar__e_an_item.typeOfV(_context)).getLogical() == 2)
			return Value
					.alloc(quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology)
					.set(_context,
							new FPath_reversed().run(_context,
									_nonvar__e_an_item))
					.check(_context,
							quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology); // PATH
		// FACE_BOUND is tested before FACE. An item whose TYPEOF holds both names is reversed as a
		// face bound.
		if (Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.IN(_context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,
								"*.FACE_BOUND", "AUTOMOTIVE_DESIGN"),
						_nonvar__e_an_item.typeOfV(_context)).getLogical() == 2)
			return Value
					.alloc(quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology)
					.set(_context,
							new FFace_bound_reversed().run(_context,
									_nonvar__e_an_item))
					.check(_context,
							quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology); // FACE_BOUND
		if (Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.IN(_context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,
								"*.FACE", "AUTOMOTIVE_DESIGN"),
						_nonvar__e_an_item.typeOfV(_context)).getLogical() == 2)
			return Value
					.alloc(quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology)
					.set(_context,
							new FFace_reversed().run(_context,
									_nonvar__e_an_item))
					.check(_context,
							quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology); // FACE
		// Last entity case; an entity that fails every test so far falls past the aggregate tests
		// to the unset result.
		if (Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.IN(_context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,
								"*.SHELL", "AUTOMOTIVE_DESIGN"),
						_nonvar__e_an_item.typeOfV(_context)).getLogical() == 2)
			return Value
					.alloc(quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology)
					.set(_context,
							new FShell_reversed().run(_context,
									_nonvar__e_an_item))
					.check(_context,
							quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology); // SHELL
		// The aggregate tests match the bare names "SET" and "LIST" and pass no schema argument,
		// unlike the entity tests above.
		if (Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.IN(_context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,
								"SET"),
						_nonvar__e_an_item.typeOfV(_context)).getLogical() == 2)
			return Value
					.alloc(quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology)
					.set(_context,
							new FSet_of_topology_reversed().run(_context,
									_nonvar__e_an_item))
					.check(_context,
							quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology); // SET_OF_TOPOLOGY_REVERSED
		// An aggregate that is neither SET nor LIST, such as a BAG or ARRAY, matches no test.
		if (Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.IN(_context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,
								"LIST"),
						_nonvar__e_an_item.typeOfV(_context)).getLogical() == 2)
			return Value
					.alloc(quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology)
					.set(_context,
							new FList_of_topology_reversed().run(_context,
									_nonvar__e_an_item))
					.check(_context,
							quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology); // LIST_OF_TOPOLOGY_REVERSED
		// no matching type: indeterminate result
		return Value.alloc(quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology)
				.set(_context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset())
				.check(_context,
						quarafen.SAutomotive_design.SAutomotive_design._st_reversible_topology);
	}
}
