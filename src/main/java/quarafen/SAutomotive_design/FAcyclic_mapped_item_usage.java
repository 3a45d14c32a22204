package quarafen.SAutomotive_design;

import java.util.ArrayList;
import java.util.List;

import quarafen.dictionary.EArray_type;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Follows a representation's first mapped item to the representation it maps, and on from there:
 * TRUE when a representation on the way maps itself, FALSE when the way ends at a representation
 * with no mapped item. The schema compares each step with that step's own representation only, so
 * a loop through several representations would recurse without end; such a call gives ? instead.
 */
public class FAcyclic_mapped_item_usage {
	/**
	 * These are set by run and read only there, so two runs at once on one instance would
	 * overwrite each other's values.
	 */
	Value rep;
	Value items;
	/** The representations of the calls that led to this one, outermost first. */
	private final List<EEntity> chain;

	public FAcyclic_mapped_item_usage() {
		this(new ArrayList<>());
	}

	/**
	 * The list is kept as given, not copied, and run passes each new instance a fresh copy.
	 */
	private FAcyclic_mapped_item_usage(List<EEntity> chain) {
		this.chain = chain;
	}

	public Value run(SdaiContext context, Value representation) throws SdaiException {
		rep = Value.alloc(CRepresentation.definition).set(representation);
		// With no instance to look up, the guard is skipped.
		if (rep.getInstance() != null && chain.contains(rep.getInstance())) {
			// back at a representation already passed: the recursion would never end
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).unset();
		}
		items = Value.alloc(SAutomotive_design._st_generalset_0_representation_item);
		{
			// QUERY(item <* rep.items | 'AUTOMOTIVE_DESIGN.MAPPED_ITEM' IN TYPEOF(item))
			Value source = rep.getAttribute(CRepresentation.attributeItems(null), context);
			Value selected = Value.alloc(source).create();
			// For an actual Java type of 11, the query result is left unset instead of filtered.
			if (source.getActualJavaType() != 11) {
				for (int i = 1; i <= source.getMemberCount(); i++) {
					Value member = source.getByIndex(i);
					if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"), member.typeOfV(context)).getLogical() == 2) {
						selected.addMember(context, member);
					} else if (source.getDeclaredType() instanceof EArray_type) {
						member.unset();
						selected.addMember(context, member);
					}
				}
			} else {
				selected.unset();
			}
			items.set(context, selected);
		}
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(items), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
		} else {
			Value upper = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(items));
			Value step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
			for (Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, upper).getLogical() == 2; i.inc(step)) {
				// The query kept only mapped items, so each one can be read through CMapped_item.
				Value mapped = items.indexing(i, null).groupReference(context, CMapped_item.class).getAttribute(CMapped_item.attributeMapping_source(null), context)
						.getAttribute(CRepresentation_map.attributeMapped_representation(null), context);
				// Either branch returns, so the loop never passes its first item.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(context, mapped, rep).getLogical() == 2) {
					return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
				} else {
					// A new instance for the recursion, which would otherwise overwrite these
					// fields; it knows the chain so far.
					List<EEntity> next = new ArrayList<>(chain);
					next.add(rep.getInstance());
					return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FAcyclic_mapped_item_usage(next).run(context, mapped)).check(context, ExpressTypes.BOOLEAN_TYPE);
				}
			}
			// Every pass returns, so this line is reached only when the loop does not run at all.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
		}
	}
}
