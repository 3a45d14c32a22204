/*
 * Checks rule wr1 over every Effectivity instance in the context's domain and reports whether none
 * of them meets a combined condition. For each instance, rWr1 builds a list of two subtype names
 * and three filtered aggregates from usedIn queries. It then ANDs six tests over these and the
 * instance's id, and instances passing all six go into an invalid collection. run is the entry
 * point: it calls rWr1, which calls init first, and records "wr1" in the warning list when the
 * result is false.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_effectivity_usage 
{
	/**
	 * Per-instance guard. init only sets it and does no other work, so rWr1 calling init on every
	 * check costs one test.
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
	static Class effectivity_class;

	public int rWr1(SdaiContext context)
		throws SdaiException {

		init(context);

		Value Effectivity = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		// The field is static, so the class lookup happens once and is shared by all instances; a
		// missing class surfaces as NoClassDefFoundError rather than a checked exception.
		if (effectivity_class == null) {
			try {
				effectivity_class = Class.forName("quarafen.SAutomotive_design.CEffectivity");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		Value Effectivity_agg = Effectivity.setInstancesAggregate(context, context.domain.getInstances(effectivity_class));

		// Filled only inside the loop below; when the extent's actual Java type is 11, the loop is
		// skipped and this collection is unset instead.
		Value wr1_invalid_entities = Value.alloc(Effectivity_agg).create();

		// test predicate for all entities in entity extent
		if (Effectivity_agg.getActualJavaType() != 11) {

			for (int i = 1; i <= Effectivity_agg.getMemberCount(); i++) {
				Value e = Effectivity_agg.getByIndex(i);

				// Names of the two subtypes that exempt e. The final test intersects this list
				// with e's type names, so a DATED_EFFECTIVITY instance gives an intersection of
				// size 1 and is not collected.
				Value effectivity_subtypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create(); 

				effectivity_subtypes.addMember(context,Value.alloc().
					addOrUnionOrConcatenate(context,(Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN")),
							(Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DATED_EFFECTIVITY"))));

				effectivity_subtypes.addMember(context,Value.alloc().
					addOrUnionOrConcatenate(context,(Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN")),
							(Value.alloc(ExpressTypes.STRING_TYPE).set(context, "TIME_INTERVAL_BASED_EFFECTIVITY"))));

				// effectivity relationships named "inheritance" that use e as related effectivity
				Value inherited_couplers = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(e,(Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EFFECTIVITY_RELATIONSHIP.RELATED_EFFECTIVITY", "AUTOMOTIVE_DESIGN"))));

				// Keeps each relationship whose name equals "inheritance". When inherited_couplers
				// is declared as an array, a non-matching member is unset and still added rather
				// than skipped; the two loops below follow the same pattern.
				Value local_couplers = Value.alloc(inherited_couplers).create();

				if (inherited_couplers.getActualJavaType() != 11) {
					for (int j = 1; j <= inherited_couplers.getMemberCount(); j++) {
						Value inh_c = inherited_couplers.getByIndex(j);
						if ((Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(context, (inh_c.getAttribute("name", context)),
										(Value.alloc(ExpressTypes.STRING_TYPE).set(context, "inheritance"))).getLogical() == 2)) {
							local_couplers.addMember(context,inh_c);
						}
						else if (inherited_couplers.getDeclaredType() instanceof EArray_type) {
							inh_c.unset();
							local_couplers.addMember(context,inh_c);
						}
					}
				}
				else
					local_couplers.unset();

				// configured effectivity assignments of e
				Value configured_couplers = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(e,(Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EFFECTIVITY_ASSIGNMENT.ASSIGNED_EFFECTIVITY", "AUTOMOTIVE_DESIGN"))));

				// Keeps only assignments whose type names include
				// CONFIGURED_EFFECTIVITY_ASSIGNMENT.
				Value temp_couplers = Value.alloc(configured_couplers).create();

				if (configured_couplers.getActualJavaType() != 11) {
					for (int j = 1; j <= configured_couplers.getMemberCount(); j++) {
						Value conf_c = configured_couplers.getByIndex(j);

						if ((Value.alloc(ExpressTypes.LOGICAL_TYPE)
							.IN(context,
								(Value.alloc().addOrUnionOrConcatenate(context,(Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN")),
												(Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CONFIGURED_EFFECTIVITY_ASSIGNMENT")))),
								(conf_c.typeOfV(context))).getLogical() == 2)) {
							temp_couplers.addMember(context,conf_c);
						}
						else if (configured_couplers.getDeclaredType() instanceof EArray_type) {
							conf_c.unset();
							temp_couplers.addMember(context,conf_c);
						}
					}
				}
				else
					temp_couplers.unset();

				// applied effectivity assignments of e that have product concept feature category usage items
				Value inheritions = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(e,(Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EFFECTIVITY_ASSIGNMENT.ASSIGNED_EFFECTIVITY", "AUTOMOTIVE_DESIGN"))));

				// Same usedIn role as configured_couplers, but this pass keeps an assignment only
				// when its type names include APPLIED_EFFECTIVITY_ASSIGNMENT and at least one of
				// its items is a PRODUCT_CONCEPT_FEATURE_CATEGORY_USAGE.
				Value temp_inheritions = Value.alloc(inheritions).create();

				if (inheritions.getActualJavaType() != 11) {
					for (int j = 1; j <= inheritions.getMemberCount(); j++) {
						Value inh = inheritions.getByIndex(j);

						// Inner filter over the assignment's items attribute. An assignment with
						// three items, none of them a usage, leaves items at SIZEOF 0 and fails
						// the greater-than test below.
						Value temp_items = inh.getAttribute("items", context);
						Value items = Value.alloc (temp_items).create(); 

						if (temp_items.getActualJavaType() != 11) {
							for (int k = 1; k <= temp_items.getMemberCount(); k++) {
								Value item = temp_items.getByIndex(k);

								if ((Value.alloc(ExpressTypes.LOGICAL_TYPE)
									.IN(context,
										(Value.alloc().addOrUnionOrConcatenate(context,(Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN")),
														(Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRODUCT_CONCEPT_FEATURE_CATEGORY_USAGE")))),
										(item.typeOfV(context))).getLogical() == 2)) {
									items.addMember(context,item);
								}
								else if (temp_items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									items.addMember(context,item);
								}
							}
						}
						else
							items.unset();

						if ((Value.alloc(ExpressTypes.LOGICAL_TYPE)
							.AND(context,
								(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								(Value.alloc().addOrUnionOrConcatenate(context,(Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN")),
												(Value.alloc(ExpressTypes.STRING_TYPE).set(context, "APPLIED_EFFECTIVITY_ASSIGNMENT")))),
								(inh.typeOfV(context)))),
								(Value.alloc(ExpressTypes.LOGICAL_TYPE)
									.greater(context,
										(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(items)),
										(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))))).getLogical() == 2)) {
							temp_inheritions.addMember(context,inh);
						}
						else if (inheritions.getDeclaredType() instanceof EArray_type) {
							inh.unset();
							temp_inheritions.addMember(context,inh);
						}

					}
				}
				else
					temp_inheritions.unset();

				// instances satisfying the condition are collected as invalid
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
									Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
											Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
												Value.alloc().mulOrIntersect(context, effectivity_subtypes, e.typeOfV(context))),
											Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
											Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(local_couplers),
											Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										e.getAttribute("id", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "configuration validity"))),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp_couplers),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
								e.getAttribute("id", context),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "class usage"))),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp_inheritions),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
					// Reached when all six conjuncts give 2. This means e is neither subtype, has
					// no inheritance couplers, no configured assignments and no qualifying applied
					// assignments, and its id equals both "configuration validity" and "class
					// usage".
					wr1_invalid_entities.addMember(context,e);
				}
				else if (Effectivity_agg.getDeclaredType() instanceof EArray_type) {
					// For an extent declared as an array, a non-matching e is unset and added
					// anyway, as in the filter loops above.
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
	 * Returns rWr1's code unchanged, and only code 1 adds "wr1" to warn. Example: one collected
	 * Effectivity makes SIZEOF 1, so the comparison with 0 fails, rWr1 returns 1 and warn gets
	 * "wr1".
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
