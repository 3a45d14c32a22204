/*
 * Collects the representations attached to the property definitions of one characterized
 * definition. It first gathers, by inverse usage through property_definition.definition, the set
 * of property definitions, and returns an empty set when there are none. Otherwise it walks that
 * set from index 1 to its upper index. Each definition's users through
 * property_definition_representation.definition are united into the result set.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Gathers every property_definition_representation of every property_definition that has the
 * given characterized definition as its definition.
 */
public class FGet_property_definition_representations {
	Value cDefInstance;
	Value pdSet;
	Value pdrSet;

	public Value run(SdaiContext context, Value c_def_instance) throws SdaiException
	{
		cDefInstance = Value.alloc(ExpressTypes.GENERIC_TYPE).set(c_def_instance);
		pdSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		// pdrSet starts empty, so both the early return and the first union below begin from an
		// empty result.
		pdrSet = Value.alloc(SAutomotive_design._st_generalset_0_property_definition_representation).create();
		// The property definitions of the instance, each once.
		pdSet.set(context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(cDefInstance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "AUTOMOTIVE_DESIGN"))));
		// With no property definitions, the empty pdrSet is returned at once, checked against the
		// result set type.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).less(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pdSet), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
			return Value.alloc(SAutomotive_design._st_generalset_0_property_definition_representation).set(context, pdrSet).check(context, SAutomotive_design._st_generalset_0_property_definition_representation);
		}
		// The upper index of pdSet bounds the walk inclusively, so a set of 3 runs indices 1, 2
		// and 3.
		Value loop$context = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(pdSet));
		Value loop$step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		Value loop$index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index, loop$context).getLogical() == 2) {
			// pdrSet is a set: a representation reached twice is kept once.
			pdrSet.set(context, Value.alloc().addOrUnionOrConcatenate(context, pdrSet, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pdSet.indexing(loop$index, null), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION_REPRESENTATION.DEFINITION", "AUTOMOTIVE_DESIGN")))));
			loop$index.inc(loop$step);
		}
		// Returned after every property definition has added its representations.
		return Value.alloc(SAutomotive_design._st_generalset_0_property_definition_representation).set(context, pdrSet).check(context, SAutomotive_design._st_generalset_0_property_definition_representation);
	}
}
