package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Whether the texts collected in a composite text use at most one font: the set of the text
 * literals' fonts has no more than one member.
 */
public class FCheck_text_font {
	Value ct;
	Value f;

	/**
	 * Unlike the alignment check, zero fonts is allowed. An empty collected_text, or texts without
	 * text_literal, give a size of 0 and TRUE.
	 */
	public Value run(SdaiContext context, Value compositeText) throws SdaiException {
		ct = Value.alloc(CComposite_text.definition).set(compositeText);
		// f : SET OF font_select (font instances); the set keeps each instance once
		f = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		Value collected = ct.getAttribute(CComposite_text.attributeCollected_text(null), context);
		Value upper = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(collected));
		Value step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		// The loop runs from 1 to HIINDEX inclusive and ends at once when the bound is unknown.
		for (Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, upper).getLogical() == 2; i.inc(step)) {
			Value font = collected.indexing(i, null).groupReference(context, CText_literal.class).getAttribute(CText_literal.attributeFont(null), context);
			// [font]: a text that is no text_literal has no font, and ? is no member
			Value single = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
			if (font.getActualJavaType() != 11) {
				single.addMember(context, font);
			}
			// Union keeps each font once. Fonts f1, f1, f2 give a size of 2, so the result is
			// FALSE.
			f.set(context, Value.alloc().addOrUnionOrConcatenate(context, f, single));
		}
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(f), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).check(context, ExpressTypes.BOOLEAN_TYPE);
	}
}
