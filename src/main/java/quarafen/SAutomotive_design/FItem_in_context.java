package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * TRUE when a representation of the context lists the item among its items, or lists (at any
 * depth) a representation item that refers to the item.
 */
public class FItem_in_context {
	Value item;
	Value cntxt;
	Value y;

	public Value run(SdaiContext context, Value item_, Value cntxt_) throws SdaiException
	{
		// The fields hold this call's state, so the recursive call below uses a new instance
		// rather than this one.
		item = Value.alloc(CRepresentation_item.definition).set(item_);
		cntxt = Value.alloc(CRepresentation_context.definition).set(cntxt_);
		y = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		// The representations listing the item, met with those of the context.
		Value direct = Value.alloc().mulOrIntersect(context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(item, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.REPRESENTATION.ITEMS", "AUTOMOTIVE_DESIGN")), cntxt.getAttribute(CRepresentation_context.attributeRepresentations_in_context(null), context));
		// A shared representation answers TRUE at once. A size of ? gives UNKNOWN here, which does
		// not return, so the query still runs.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(direct), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
		// QUERY: the representation items that refer to the item through any attribute.
		Value users = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(item, Value.alloc(ExpressTypes.STRING_TYPE).set(context, ""));
		Value selected = Value.alloc(users).create();
		// A users value of this kind skips the filter and leaves the selection unset.
		if (users.getActualJavaType() != 11) {
			for (int index = 1; index <= users.getMemberCount(); index++) {
				Value member = users.getByIndex(index);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.REPRESENTATION_ITEM", "AUTOMOTIVE_DESIGN"), member.typeOfV(context)).getLogical() == 2) {
					selected.addMember(context, member);
				}
			}
		} else {
			selected.unset();
		}
		y.set(context, selected);
		// An empty or unset y fails this test, and the result is FALSE.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(y), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
			// The upper bound is read once, as HIINDEX(y), before the walk starts.
			Value loop$context = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(y));
			Value loop$step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
			Value loop$index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
			while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index, loop$context).getLogical() == 2) {
				// A fresh instance for the recursion, since the fields hold this call's state.
				if (new FItem_in_context().run(context, y.indexing(loop$index, null), cntxt).getLogical() == 2) {
					return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
				}
				loop$index.inc(loop$step);
			}
		}
		// FALSE when neither the item nor any item referring to it appears in the context.
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
	}
}
