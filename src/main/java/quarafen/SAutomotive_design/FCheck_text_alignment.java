package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Whether the texts collected in a composite text share one alignment: the set of the text
 * literals' alignments has exactly one member.
 */
public class FCheck_text_alignment {
	Value ct;
	Value a;

	/**
	 * An empty collected_text leaves the set empty, which gives FALSE.
	 */
	public Value run(SdaiContext context, Value compositeText) throws SdaiException {
		ct = Value.alloc(CComposite_text.definition).set(compositeText);
		// a : SET OF text_alignment (a label, so strings); the set keeps each alignment once
		a = Value.alloc(ExpressTypes.SET_STRING_TYPE).create();
		Value collected = ct.getAttribute(CComposite_text.attributeCollected_text(null), context);
		Value upper = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(collected));
		Value step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		// The loop runs from 1 to HIINDEX inclusive. lequal counts only when TRUE, so an unknown
		// bound runs no iteration.
		for (Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, upper).getLogical() == 2; i.inc(step)) {
			Value alignment = collected.indexing(i, null).groupReference(context, CText_literal.class).getAttribute(CText_literal.attributeAlignment(null), context);
			// [alignment]: a text that is no text_literal has no alignment, and ? is no member
			Value single = Value.alloc(ExpressTypes.SET_STRING_TYPE).create();
			if (alignment.getActualJavaType() != 11) {
				single.addMember(context, alignment);
			}
			// Union keeps duplicates out. Alignments a, a, b give a size of 2, so the result is
			// FALSE.
			a.set(context, Value.alloc().addOrUnionOrConcatenate(context, a, single));
		}
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(a), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).check(context, ExpressTypes.BOOLEAN_TYPE);
	}
}
