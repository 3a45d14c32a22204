/*
 * Checks rule wr1 over every Group_relationship instance in the domain. A relationship named
 * "specification category hierarchy" is collected when either of its groups lacks
 * PRODUCT_CONCEPT_FEATURE_CATEGORY among its type names, and the rule holds only when nothing is
 * collected. run triggers rWr1, which calls init first, and adds "wr1" to the warning list on code
 * 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_group_relationship_for_specification_category 
{
	/**
	 * Set by init on its first call; init does nothing else, so the call at the start of rWr1 is a
	 * single test afterwards.
	 */
	boolean _already_initialized = false;

	public void init(SdaiContext context)
		throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}

	// entity class, loaded on first use
	static Class group_relationship_class;

	public int rWr1(SdaiContext context)
		throws SdaiException {

		init(context);

		Value Group_relationship = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		// This static field is separate from the same-named field in other rule classes, so each
		// class loads and caches CGroup_relationship itself. A failed lookup becomes
		// NoClassDefFoundError.
		if (group_relationship_class == null) {
			try {
				group_relationship_class = Class.forName("quarafen.SAutomotive_design.CGroup_relationship");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		Value Group_relationship_agg = Group_relationship.setInstancesAggregate(context, context.domain.getInstances(group_relationship_class));

		// Filled only inside the loop; when the extent's actual Java type is 11, the loop is
		// skipped and the collection is unset.
		Value wr1_invalid_entities = Value.alloc(Group_relationship_agg).create();

		// test predicate for all entities in entity extent
		if (Group_relationship_agg.getActualJavaType() != 11) {

			for (int i = 1; i <= Group_relationship_agg.getMemberCount(); i++) {
				Value e = Group_relationship_agg.getByIndex(i);

				// instances satisfying the condition are collected as invalid
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
							e.getAttribute("name", context),
							Value.alloc(ExpressTypes.STRING_TYPE).set(context, "specification category hierarchy")),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
									Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRODUCT_CONCEPT_FEATURE_CATEGORY")),
								e.getAttribute("related_group", context).typeOfV(context))),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
									Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRODUCT_CONCEPT_FEATURE_CATEGORY")),
								e.getAttribute("relating_group", context).typeOfV(context))))).getLogical() == 2) {
					// Example: a "specification category hierarchy" relationship whose
					// related_group is a PRODUCT_CONCEPT_FEATURE_CATEGORY but whose relating_group
					// is not makes the OR true, so e is collected; with both groups of that type,
					// it is not.
					wr1_invalid_entities.addMember(context,e);
				}
				else if (Group_relationship_agg.getDeclaredType() instanceof EArray_type) {
					// For an extent declared as an array, a non-matching instance is unset and
					// still added.
					e.unset();
					wr1_invalid_entities.addMember(context,e);
				}
			}
		} else { wr1_invalid_entities.unset(); }
	
		// true when no invalid instance was collected
		return (Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.set(context,
				(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
				  (Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,wr1_invalid_entities)),
				  (Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))))).getLogical();
	}

	/**
	 * Returns rWr1's code as is; only code 1 adds "wr1" to warn.
	 */
	public int run(SdaiContext context,  A_string warn) throws SdaiException {
		int run_status; 
		run_status = rWr1 (context); 
		// logical 1 is false
		if (run_status == 1) 
			warn.addUnordered("wr1");
		return run_status;
	}

}
