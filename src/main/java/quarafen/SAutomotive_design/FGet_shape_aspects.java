/*
 * Collects the shape aspects of one characterized definition. Its property definitions are found
 * by inverse usage through property_definition.definition. Only the product_definition_shapes
 * among them are kept and deduplicated into a set, and an empty set returns the empty result. For
 * each remaining definition, the shape aspects that name it as of_shape are united into the result
 * set.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Gathers the shape aspects of every product_definition_shape that has the given characterized
 * definition as its definition.
 */
public class FGet_shape_aspects {
	Value cDefInstance;
	Value pdSet;
	/**
	 * pdrSet holds the shape aspects gathered so far and is the value returned.
	 */
	Value pdrSet;

	public Value run(SdaiContext context, Value c_def_instance) throws SdaiException
	{
		cDefInstance = Value.alloc(ExpressTypes.GENERIC_TYPE).set(c_def_instance);
		pdSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		pdrSet = Value.alloc(SAutomotive_design._st_generalset_0_shape_aspect).create();
		// QUERY: of the property definitions of the instance, only the product_definition_shapes.
		Value users = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(cDefInstance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "AUTOMOTIVE_DESIGN"));
		// selected starts as an empty aggregate of the same kind as users.
		Value selected = Value.alloc(users).create();
		// When users reports actual Java type 11, selected is unset instead of filtered.
		if (users.getActualJavaType() != 11) {
			for (int index = 1; index <= users.getMemberCount(); index++) {
				Value member = users.getByIndex(index);
				// Membership in TYPEOF keeps subtypes of product_definition_shape too.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PRODUCT_DEFINITION_SHAPE", "AUTOMOTIVE_DESIGN"), member.typeOfV(context)).getLogical() == 2) {
					selected.addMember(context, member);
				}
			}
		} else {
			selected.unset();
		}
		// The filtered bag becomes a set, so a definition listed twice is visited once.
		pdSet.set(context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context, selected));
		// Nothing is left after the filter, so the empty shape aspect set is returned.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).less(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pdSet), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
			return Value.alloc(SAutomotive_design._st_generalset_0_shape_aspect).set(context, pdrSet).check(context, SAutomotive_design._st_generalset_0_shape_aspect);
		}
		// The inclusive upper index of the deduplicated set bounds the walk.
		Value loop$context = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(pdSet));
		Value loop$step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		Value loop$index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index, loop$context).getLogical() == 2) {
			// The shape aspects whose of_shape is this product_definition_shape.
			pdrSet.set(context, Value.alloc().addOrUnionOrConcatenate(context, pdrSet, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pdSet.indexing(loop$index, null), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_ASPECT.OF_SHAPE", "AUTOMOTIVE_DESIGN")))));
			loop$index.inc(loop$step);
		}
		return Value.alloc(SAutomotive_design._st_generalset_0_shape_aspect).set(context, pdrSet).check(context, SAutomotive_design._st_generalset_0_shape_aspect);
	}
}
