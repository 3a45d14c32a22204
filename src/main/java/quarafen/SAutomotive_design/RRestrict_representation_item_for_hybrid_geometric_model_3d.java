/*
 * Checks one rule over every shape_representation instance in the context's domain: one named
 * "hybrid 3d shape representation" must contain only items whose type set includes
 * GEOMETRIC_REPRESENTATION_ITEM. For each representation, rWr1 first collects the items that lack
 * that type, then flags the representation when that collection is non-empty. It then reports
 * whether the number of flagged representations equals 0. run returns this code and adds the label
 * "wr1" when the code is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_representation_item_for_hybrid_geometric_model_3d {
	/**
	 * Set by the first init call so later calls return at once.
	 */
	boolean _already_initialized = false;

	public void init(SdaiContext context)
		throws SdaiException {
		if (_already_initialized) {
			return;
		}

		_already_initialized = true;
	}


	/**
	 * Rule wr1: a hybrid 3d shape representation must hold only geometric representation items.
	 */
	public int rWr1(SdaiContext context)
		throws SdaiException {
		init(context);

		Value extent = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Value representations = extent.setInstancesAggregate(context, domain.getInstances(CShape_representation.class));
		// Violating representations: hybrid 3d shape representations holding non-geometric items
		Value violations = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value items = representation.getAttribute("items", context);
				// Collects each item whose type set lacks the qualified
				// GEOMETRIC_REPRESENTATION_ITEM name; it is rebuilt for every representation.
				Value nonGeometricItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "GEOMETRIC_REPRESENTATION_ITEM")), item.typeOfV(context))).getLogical() == 2) {
							nonGeometricItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							// For an array-typed items aggregate, a geometric item is unset but
							// still added, so only a non-empty result from the type test matters
							// below.
							item.unset();
							nonGeometricItems.addMember(context, item);
						}
					}
				} else {
					nonGeometricItems.unset();
				}
				// Example: a representation named "hybrid 3d shape representation" with one
				// non-geometric item among ten gives a size of 1, which is greater than 0, so it
				// is added; the same items under any other name pass.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, representation.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "hybrid 3d shape representation")),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nonGeometricItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
					violations.addMember(context, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					violations.addMember(context, representation);
				}
			}
		} else {
			violations.unset();
		}

		int result_1;
		// The result is the logical comparison of the violation count with 0, which run passes on.
		result_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
			 Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();

		return result_1;
	}


	public int run(SdaiContext context, A_string localRuleLabels)
		throws SdaiException {
		int wr_result;

		wr_result = rWr1(context);

		if (wr_result == 1) {
			localRuleLabels.addUnordered("wr1");
		}

		// Returns the rule's code unchanged after recording a failure label.
		return wr_result;
	}

}
