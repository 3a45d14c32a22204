/*
 * Checks that each item of a set is of exactly one of a set of entity types. run first turns the
 * bare names into schema-qualified type names. It then counts the items whose TYPEOF shares
 * exactly one entry with those names. It returns TRUE only when that count equals the number of
 * items.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * TRUE when every item is of exactly one of the named entity types (names given without the
 * schema prefix), else FALSE.
 */
public class FItem_correlation {
	Value items;
	Value cItems;
	Value cTypes;
	/**
	 * cHit counts the items matched by exactly one name.
	 */
	Value cHit;

	public Value run(SdaiContext context, Value items_, Value c_items) throws SdaiException
	{
		items = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(items_);
		cItems = Value.alloc(ExpressTypes.SET_STRING_TYPE).set(c_items);
		cTypes = Value.alloc(ExpressTypes.SET_STRING_TYPE).create();
		cHit = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		// The qualified names: each name gets the schema prefix.
		Value loop$context = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(cItems));
		Value loop$step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		Value loop$index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index, loop$context).getLogical() == 2) {
			// Each name gets the prefix by concatenation, so 'point' becomes
			// 'AUTOMOTIVE_DESIGN.point'.
			Value name = Value.alloc(ExpressTypes.STRING_TYPE).addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "AUTOMOTIVE_DESIGN."), cItems.indexing(loop$index, null));
			// A one-member aggregate is united into the set cTypes, so a name listed twice is held
			// once.
			cTypes.set(context, Value.alloc().addOrUnionOrConcatenate(context, cTypes, Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create().addMember(context, name)));
			loop$index.inc(loop$step);
		}
		// An item counts when exactly one of the names is among its types.
		Value loop$context1 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(items));
		// The second walk reuses loop$step, which is still 1.
		Value loop$index1 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index1, loop$context1).getLogical() == 2) {
			// An item whose types include two of the names, such as a type and its supertype both
			// listed, shares two entries with cTypes and is not counted.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, cTypes, items.indexing(loop$index1, null).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
				cHit.set(context, Value.alloc(ExpressTypes.INTEGER_TYPE).addOrUnionOrConcatenate(context, cHit, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
			}
			loop$index1.inc(loop$step);
		}
		// An unknown comparison (items unset) takes the ELSE branch: FALSE.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(items), cHit).getLogical() == 2) {
			return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 2)).check(context, ExpressTypes.LOGICAL_TYPE);
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 1)).check(context, ExpressTypes.LOGICAL_TYPE);
	}
}
