/*
 * Collects, for one shape aspect, the shape_definition_representations of its property
 * definitions. The property definitions are found by inverse usage and deduplicated into a set,
 * and an empty set returns the empty result. Each definition's users through
 * property_definition_representation.definition are filtered by type and united into the result
 * set.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Gathers the shape_definition_representations of every property_definition that has the given
 * shape aspect as its definition; other kinds of property_definition_representation are left out.
 */
public class FGet_shape_aspect_property_definition_representations {
	Value sAInstance;
	Value pdSet;
	Value pdrSet;

	public Value run(SdaiContext context, Value s_a_instance) throws SdaiException
	{
		// The argument is held as a shape_aspect value before the usage lookup.
		sAInstance = Value.alloc(CShape_aspect.definition).set(s_a_instance);
		pdSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		pdrSet = Value.alloc(SAutomotive_design._st_generalset_0_property_definition_representation).create();
		pdSet.set(context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(sAInstance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION.DEFINITION", "AUTOMOTIVE_DESIGN"))));
		// No property definitions: the empty pdrSet is returned without entering the loop.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).less(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pdSet), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
			return Value.alloc(SAutomotive_design._st_generalset_0_property_definition_representation).set(context, pdrSet).check(context, SAutomotive_design._st_generalset_0_property_definition_representation);
		}
		Value loop$context = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(pdSet));
		Value loop$step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		Value loop$index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index, loop$context).getLogical() == 2) {
			Value users = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pdSet.indexing(loop$index, null), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION_REPRESENTATION.DEFINITION", "AUTOMOTIVE_DESIGN"));
			// QUERY: keep the users that are shape_definition_representations.
			Value selected = Value.alloc(users).create();
			// When users reports actual Java type 11, no filtering happens and selected is unset
			// instead.
			if (users.getActualJavaType() != 11) {
				// Members are read by 1-based index up to and including the member count.
				for (int index = 1; index <= users.getMemberCount(); index++) {
					Value member = users.getByIndex(index);
					// The test is membership in TYPEOF, so subtypes of
					// shape_definition_representation are kept as well.
					if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_DEFINITION_REPRESENTATION", "AUTOMOTIVE_DESIGN"), member.typeOfV(context)).getLogical() == 2) {
						selected.addMember(context, member);
					}
				}
			} else {
				selected.unset();
			}
			// Uniting into the set keeps a representation reached from two property definitions
			// only once.
			pdrSet.set(context, Value.alloc().addOrUnionOrConcatenate(context, pdrSet, selected));
			loop$index.inc(loop$step);
		}
		return Value.alloc(SAutomotive_design._st_generalset_0_property_definition_representation).set(context, pdrSet).check(context, SAutomotive_design._st_generalset_0_property_definition_representation);
	}
}
