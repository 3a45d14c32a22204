/*
 * Checks three EXPRESS WHERE rules over every product_definition_relationship instance in a
 * context's domain, each rule taking multi-language and attribute-language assignments that point
 * at a relationship through their items role. rWr1 and rWr2 flag any relationship with an
 * assignment whose attribute_name differs from 'description'. rWr3 flags a relationship with two
 * or more assignments of one kind sharing both attribute_name and language. Each rule collects the
 * offending relationships and passes only when that collection is empty. run evaluates all three
 * and folds their logical results into one value while recording the tag of each rule that fails.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Holds no per-population state, so one instance can check any number of contexts, one run call at
 * a time.
 */
public class RRestrict_multi_language_for_product_definition_relationship
{
	/**
	 * Set by the first init call; later calls return at once.
	 */
	boolean _already_initialized = false;
	/**
	 * Shared by all instances and filled on first use by the rule methods, so later lookups skip
	 * Class.forName.
	 */
	static Class class$quarafen$SAutomotive_design$CProduct_definition_relationship;

	/**
	 * Marks the object as initialized and nothing more; the context argument is not read or kept.
	 */
	public void init(SdaiContext rRestrict_multi_language_for_product_definition_relationship_context) throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}

	/**
	*Implementation for WHERE rule:
	* <pre>
	*WR1: SIZEOF(QUERY(prd_def_rel <* product_definition_relationship |
	*            LET items = usedin(prd_def_rel,
	*            '*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS'):
	*            SIZEOF(QUERY(item <* items |
	*            item\multi_language_attribute_assignment.attribute_name <> 'description')) > 0)) = 0
	* </pre>
	* @param rWr1_ctx SDAI-session context.
	* @return			Returns TRUE if the rule is satisfied. FALSE otherwise.
	*/
	public int rWr1(SdaiContext rWr1_ctx) throws SdaiException {
		init(rWr1_ctx);
		Value prd_def_rel;
		Value items;
		Value selected_rels;
		Value selected_items;
		int rel_result;
		prd_def_rel = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
 
		// Loads every product_definition_relationship in the context domain into a set value; on
		// first use the Class is resolved by name and cached in the static field.
		prd_def_rel = prd_def_rel.setInstancesAggregate(rWr1_ctx, rWr1_ctx.domain.getInstances(class$quarafen$SAutomotive_design$CProduct_definition_relationship != null ? class$quarafen$SAutomotive_design$CProduct_definition_relationship : (class$quarafen$SAutomotive_design$CProduct_definition_relationship = RRestrict_multi_language_for_product_definition_relationship.class$("quarafen.SAutomotive_design.CProduct_definition_relationship"))));
		// Created empty with the same type as the source set; it gathers each relationship the
		// query keeps, meaning those that break the rule.
		selected_rels = Value.alloc(prd_def_rel).create();
		// actual java type 11 marks an unset value; logical 2 is TRUE
		if (prd_def_rel.getActualJavaType() != 11) {
			// Aggregate members are indexed from 1 up to getMemberCount inclusive.
			for (int rel_index = 1; rel_index <= prd_def_rel.getMemberCount(); rel_index++) {
				Value current_rel;
				current_rel = prd_def_rel.getByIndex(rel_index);
				items = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				// USEDIN returns each instance that refers to current_rel through the ITEMS
				// attribute of a multi_language_attribute_assignment, with the role resolved
				// against the AUTOMOTIVE_DESIGN schema.
				items = items.usedIn(current_rel, Value.alloc(ExpressTypes.STRING_TYPE).set(rWr1_ctx, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				// Collects, for this relationship only, the assignments whose attribute_name is
				// not 'description'.
				selected_items = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int item_index = 1; item_index <= items.getMemberCount(); item_index++) {
						Value item;
						item = items.getByIndex(item_index);
						// Example: assignments named 'description' and 'name' give FALSE and TRUE,
						// so only the 'name' one is added; any result other than TRUE, such as
						// UNKNOWN, also leaves the item out.
						int item_result = Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(rWr1_ctx, item.getAttribute("attribute_name", rWr1_ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(rWr1_ctx, "description")).getLogical();
						if (item_result == 2) {
							selected_items.addMember(rWr1_ctx, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							// When the source is declared as an array, a non-matching position is
							// kept as an unset member so the result keeps the array's size.
							item.unset();
							selected_items.addMember(rWr1_ctx, item);
						}
					}
				} else {
					// No assignments at all leaves the inner query result unset rather than empty.
					selected_items.unset();
				}
				// Continuing the example, one selected item gives 1 > 0, TRUE, so the relationship
				// is marked as breaking the rule.
				rel_result = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rWr1_ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected_items), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rWr1_ctx, 0)).getLogical();
				if (rel_result == 2) {
					selected_rels.addMember(rWr1_ctx, current_rel);
				} else if (prd_def_rel.getDeclaredType() instanceof EArray_type) {
					// Same array rule as for items: the position is kept but unset.
					current_rel.unset();
					selected_rels.addMember(rWr1_ctx, current_rel);
				}
			}
		} else {
			selected_rels.unset();
		}

                // With the example relationship selected, the count 1 is not 0 and the rule
                // returns FALSE (1); an empty domain or one with only 'description' assignments
                // gives count 0 and TRUE (2).
                return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rWr1_ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rWr1_ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rWr1_ctx, selected_rels), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rWr1_ctx, 0))).getLogical();
	}
	/**
	*Implementation for WHERE rule:
	* <pre>
	*WR2: SIZEOF(QUERY(prd_def_rel <* product_definition_relationship |
	*            LET items = usedin(prd_def_rel,
	*            '*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS'):
	*            SIZEOF(QUERY(item <* items |
	*            item\attribute_language_assignment.attribute_name <> 'description')) > 0)) = 0
	* </pre>
	* @param rWr2_ctx SDAI-session context.
	* @return			Returns TRUE if the rule is satisfied. FALSE otherwise.
	*/
	public int rWr2(SdaiContext rWr2_ctx) throws SdaiException {
		init(rWr2_ctx);
		Value prd_def_rel;
		Value items;
		Value selected_rels;
		Value selected_items;
		int rel_result;
		prd_def_rel = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
 
		prd_def_rel = prd_def_rel.setInstancesAggregate(rWr2_ctx, rWr2_ctx.domain.getInstances(class$quarafen$SAutomotive_design$CProduct_definition_relationship != null ? class$quarafen$SAutomotive_design$CProduct_definition_relationship : (class$quarafen$SAutomotive_design$CProduct_definition_relationship = RRestrict_multi_language_for_product_definition_relationship.class$("quarafen.SAutomotive_design.CProduct_definition_relationship"))));
		selected_rels = Value.alloc(prd_def_rel).create();
		// actual java type 11 marks an unset value; logical 2 is TRUE
		if (prd_def_rel.getActualJavaType() != 11) {
			for (int rel_index = 1; rel_index <= prd_def_rel.getMemberCount(); rel_index++) {
				Value current_rel;
				current_rel = prd_def_rel.getByIndex(rel_index);
				items = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				// Same steps as rWr1, but the assignments found are those referring to the
				// relationship through attribute_language_assignment.ITEMS.
				items = items.usedIn(current_rel, Value.alloc(ExpressTypes.STRING_TYPE).set(rWr2_ctx, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				selected_items = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int item_index = 1; item_index <= items.getMemberCount(); item_index++) {
						Value item;
						item = items.getByIndex(item_index);
						// Example: an assignment with attribute_name 'name' is TRUE here and makes
						// its relationship fail the rule.
						int item_result = Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(rWr2_ctx, item.getAttribute("attribute_name", rWr2_ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(rWr2_ctx, "description")).getLogical();
						if (item_result == 2) {
							selected_items.addMember(rWr2_ctx, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							selected_items.addMember(rWr2_ctx, item);
						}
					}
				} else {
					selected_items.unset();
				}
				rel_result = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rWr2_ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected_items), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rWr2_ctx, 0)).getLogical();
				if (rel_result == 2) {
					selected_rels.addMember(rWr2_ctx, current_rel);
				} else if (prd_def_rel.getDeclaredType() instanceof EArray_type) {
					current_rel.unset();
					selected_rels.addMember(rWr2_ctx, current_rel);
				}
			}
		} else {
			selected_rels.unset();
		}

                // FALSE when any relationship has at least one such non-description assignment,
                // TRUE when none has.
                return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rWr2_ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rWr2_ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rWr2_ctx, selected_rels), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rWr2_ctx, 0))).getLogical();
	}
	/**
	*Implementation for WHERE rule:
	* <pre>
	*WR3: SIZEOF(QUERY(prd_def_rel <* product_definition_relationship |
	*          (SIZEOF(QUERY(item <* usedin(prd_def_rel,
	*                 '*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS') |
	*             SIZEOF(QUERY(item2 <* usedin(prd_def_rel, '*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS') |
	*       (item2\multi_language_attribute_assignment.attribute_name = item\multi_language_attribute_assignment.attribute_name) AND
	*       (item2\multi_language_attribute_assignment.language = item\multi_language_attribute_assignment.language))) > 1))
	*     +
	*   SIZEOF(QUERY(item <* usedin(prd_def_rel,
	*                 '*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS') |
	*         SIZEOF(QUERY(item2 <* usedin(prd_def_rel, '*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS') |
	*       (item2\attribute_language_assignment.attribute_name = item\attribute_language_assignment.attribute_name) AND
	*       (item2\attribute_language_assignment.language = item\attribute_language_assignment.language))) > 1))) > 0)) = 0
	* </pre>
	* @param rWr3_ctx SDAI-session context.
	* @return			Returns TRUE if the rule is satisfied. FALSE otherwise.
	*/
	public int rWr3(SdaiContext rWr3_ctx) throws SdaiException {
		init(rWr3_ctx);
		Value prd_def_rel;
		Value items;
		Value items2;
		Value selected_rels;
		Value duplicated_items;
		Value matching_items;
		Value duplicated_lang_items;
		int item_result;
		int rel_result;
		prd_def_rel = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
 
		// Every relationship is checked twice, once against each kind of assignment, before its
		// two duplicate counts are combined.
		prd_def_rel = prd_def_rel.setInstancesAggregate(rWr3_ctx, rWr3_ctx.domain.getInstances(class$quarafen$SAutomotive_design$CProduct_definition_relationship != null ? class$quarafen$SAutomotive_design$CProduct_definition_relationship : (class$quarafen$SAutomotive_design$CProduct_definition_relationship = RRestrict_multi_language_for_product_definition_relationship.class$("quarafen.SAutomotive_design.CProduct_definition_relationship"))));
		selected_rels = Value.alloc(prd_def_rel).create();
		// actual java type 11 marks an unset value; logical 2 is TRUE
		if (prd_def_rel.getActualJavaType() != 11) {
			for (int rel_index = 1; rel_index <= prd_def_rel.getMemberCount(); rel_index++) {
				Value current_rel;
				current_rel = prd_def_rel.getByIndex(rel_index);
				items = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				items = items.usedIn(current_rel, Value.alloc(ExpressTypes.STRING_TYPE).set(rWr3_ctx, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				// Gathers each multi-language assignment that has at least one other with the same
				// attribute_name and language.
				duplicated_items = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int item_index = 1; item_index <= items.getMemberCount(); item_index++) {
						Value item;
						item = items.getByIndex(item_index);
						// The inner bag is rebuilt by a fresh USEDIN for each outer item, so the
						// work grows with the square of the number of assignments.
						items2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
						items2 = items2.usedIn(current_rel, Value.alloc(ExpressTypes.STRING_TYPE).set(rWr3_ctx, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
						matching_items = Value.alloc(items2).create();
						if (items2.getActualJavaType() != 11) {
							for (int item2_index = 1; item2_index <= items2.getMemberCount(); item2_index++) {
								Value item2;
								item2 = items2.getByIndex(item2_index);
								// An item compared with itself is TRUE when both attributes are
								// set, so a unique assignment yields a count of 1, not 0.
								int pair_result = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rWr3_ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rWr3_ctx, item.getAttribute("attribute_name", rWr3_ctx), item2.getAttribute("attribute_name", rWr3_ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rWr3_ctx, item.getAttribute("language", rWr3_ctx), item2.getAttribute("language", rWr3_ctx))).getLogical();
								if (pair_result == 2) {
									matching_items.addMember(rWr3_ctx, item2);
								} else if (items2.getDeclaredType() instanceof EArray_type) {
									item2.unset();
									matching_items.addMember(rWr3_ctx, item2);
								}
							}
						} else {
							matching_items.unset();
						}
						// Threshold 1 rather than 0 discounts the self-match. Example: two
						// assignments both ('description', 'en') each match twice, so both land in
						// duplicated_items.
						item_result = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rWr3_ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching_items), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rWr3_ctx, 1)).getLogical();
						if (item_result == 2) {
							duplicated_items.addMember(rWr3_ctx, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							duplicated_items.addMember(rWr3_ctx, item);
						}
					}
				} else {
					duplicated_items.unset();
				}
				// Second pass for attribute_language_assignment; here items2 holds the outer bag
				// and items is reused as the inner one.
				items2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				items2 = items2.usedIn(current_rel, Value.alloc(ExpressTypes.STRING_TYPE).set(rWr3_ctx, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				// Filled the same way as duplicated_items, but from the attribute-language
				// assignments.
				duplicated_lang_items = Value.alloc(items2).create();
				if (items2.getActualJavaType() != 11) {
					for (int item_index = 1; item_index <= items2.getMemberCount(); item_index++) {
						Value item;
						item = items2.getByIndex(item_index);
						items = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
						items = items.usedIn(current_rel, Value.alloc(ExpressTypes.STRING_TYPE).set(rWr3_ctx, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
						matching_items = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int item2_index = 1; item2_index <= items.getMemberCount(); item2_index++) {
								Value item2;
								item2 = items.getByIndex(item2_index);
								int pair_result = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rWr3_ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rWr3_ctx, item.getAttribute("attribute_name", rWr3_ctx), item2.getAttribute("attribute_name", rWr3_ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rWr3_ctx, item.getAttribute("language", rWr3_ctx), item2.getAttribute("language", rWr3_ctx))).getLogical();
								if (pair_result == 2) {
									matching_items.addMember(rWr3_ctx, item2);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item2.unset();
									matching_items.addMember(rWr3_ctx, item2);
								}
							}
						} else {
							matching_items.unset();
						}
						item_result = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rWr3_ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching_items), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rWr3_ctx, 1)).getLogical();
						if (item_result == 2) {
							duplicated_lang_items.addMember(rWr3_ctx, item);
						} else if (items2.getDeclaredType() instanceof EArray_type) {
							item.unset();
							duplicated_lang_items.addMember(rWr3_ctx, item);
						}
					}
				} else {
					duplicated_lang_items.unset();
				}
				// The two integer counts are summed. Example: 2 multi-language duplicates plus 0
				// attribute-language duplicates gives 2 > 0, so the relationship is selected.
				rel_result = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rWr3_ctx, Value.alloc().addOrUnionOrConcatenate(rWr3_ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(duplicated_items), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(duplicated_lang_items)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rWr3_ctx, 0)).getLogical();
				if (rel_result == 2) {
					selected_rels.addMember(rWr3_ctx, current_rel);
				} else if (prd_def_rel.getDeclaredType() instanceof EArray_type) {
					current_rel.unset();
					selected_rels.addMember(rWr3_ctx, current_rel);
				}
			}
		} else {
			selected_rels.unset();
		}

                // TRUE only when no relationship has a duplicate of either kind.
                return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rWr3_ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rWr3_ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rWr3_ctx, selected_rels), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rWr3_ctx, 0))).getLogical();
	}
	/**
	* @param run_ctx SDAI-session context.
	* @param errors Receives the tags of the where rules that evaluate to FALSE.
	* @return the evaluation result: FALSE:=1, TRUE:=2, UNKNOWN:=3.
	*/
	public int run(SdaiContext run_ctx, A_string errors) throws SdaiException {
		// Holds the running result in the 1/2/3 encoding and starts from rWr3's value.
		int result;
		int tmp;
		result = rWr3(run_ctx);
		if (result == 1) {
			// Every rule is still evaluated after a failure, so errors ends up with the tag of
			// each failing rule.
			errors.addUnordered("wr3");
		}
		// A FALSE from a later rule forces the running result to FALSE whatever came before.
		tmp = rWr2(run_ctx);
		if (tmp == 1) {
			errors.addUnordered("wr2");
			result = 1;
		} else if ((result != 2 || tmp != 2) && result != 1) {
			result = 3;
		}
		tmp = rWr1(run_ctx);
		if (tmp == 1) {
			errors.addUnordered("wr1");
			result = 1;
		} else if ((result != 2 || tmp != 2) && result != 1) {
			result = 3;
		}
		// TRUE only if all three rules returned TRUE; FALSE if any returned FALSE; UNKNOWN
		// otherwise.
		return result;
	}

    /**
     * Resolves a class by its fully qualified name for the lazily filled static Class field.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into an unchecked error so the rule methods need
            // not declare it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
