/*
 * Checks four rules about representations named "document size" and their items, each rule
 * scanning every matching instance in the context's domain and returning a logical code; run
 * combines the four codes into one and records the labels of failed rules. Each rule filters an
 * extent from domain.getInstances into an aggregate of violating instances and reports whether
 * that aggregate's size equals 0. The rules share only the init flag. run calls them in the order
 * wr4, wr3, wr2, wr1 and evaluates every rule even after one has failed.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_representation_for_document_size_property {
	/**
	 * Set by the first init call so later calls return at once; no other state is kept between
	 * rule calls.
	 */
	boolean _already_initialized = false;

	/**
	 * Acts only as a once-only guard and prepares nothing else, so each rule can call it first at
	 * the cost of one flag check.
	 */
	public void init(SdaiContext context)
		throws SdaiException {
		if (_already_initialized) {
			return;
		}

		_already_initialized = true;
	}


	/**
	 * Rule wr1: a representation named "document size" must have at least one and at most two
	 * items.
	 */
	public int rWr1(SdaiContext context)
		throws SdaiException {
		init(context);

		Value extent = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		// Extent of every representation instance in the domain; the filter below walks it from
		// index 1 to getMemberCount inclusive.
		Value representations = extent.setInstancesAggregate(context, domain.getInstances(CRepresentation.class));
		// Violating representations: named "document size" with fewer than 1 or more than 2 items
		Value violations = Value.alloc(representations).create();
		// When the extent's actual Java type is 11 the scan is skipped and violations is unset
		// rather than left as a created, empty aggregate.
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// A representation is added only when the combined logical equals 2; any other
				// result leaves it out. Example: a representation named "document size" with 3
				// items makes greater(3, 2) hold, so the OR holds and it is added, while one with
				// 2 items fails both bounds and is skipped.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, representation.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "document size")),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).less(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("items", context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("items", context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)))).getLogical() == 2) {
					violations.addMember(context, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					// For an array-typed extent, a non-violating member is unset and still added,
					// so violations keeps one entry per source position.
					representation.unset();
					violations.addMember(context, representation);
				}
			}
		} else {
			violations.unset();
		}

		int result_1;
		// The rule's result is the logical from comparing the sizeOfExt0 count of violations with
		// 0; run treats a result of 1 as a failed rule.
		result_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
			 Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();

		return result_1;
	}


	/**
	 * Rule wr2: every representation item used by a "document size" representation must be named
	 * "file size" or "page count".
	 */
	public int rWr2(SdaiContext context)
		throws SdaiException {
		init(context);

		// Allowed names, rebuilt on each call and tested with IN against each item's name.
		Value allowedNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		allowedNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "file size"));
		allowedNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "page count"));
		Value extent = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Value items = extent.setInstancesAggregate(context, domain.getInstances(CRepresentation_item.class));
		// Violating items: used in a "document size" representation but not named as allowed
		Value violations = Value.alloc(items).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				// usedIn gathers the instances that reference this item through the ITEMS
				// attribute of REPRESENTATION, qualified by the AUTOMOTIVE_DESIGN schema; the
				// inner filter keeps those named "document size".
				Value users = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(item, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.REPRESENTATION.ITEMS", "AUTOMOTIVE_DESIGN"));
				Value sizeRepresentations = Value.alloc(users).create();
				if (users.getActualJavaType() != 11) {
					for (int j = 1; j <= users.getMemberCount(); j++) {
						Value user = users.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, user.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "document size")).getLogical() == 2) {
							sizeRepresentations.addMember(context, user);
						} else if (users.getDeclaredType() instanceof EArray_type) {
							// Same array rule as the outer scan: a non-matching user is unset but
							// keeps its slot.
							user.unset();
							sizeRepresentations.addMember(context, user);
						}
					}
				} else {
					sizeRepresentations.unset();
				}
				// An item violates when at least one referencing representation is named "document
				// size" and its own name is not in allowedNames. Example: an item named "weight"
				// in such a representation is added; one named "page count" is not.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sizeRepresentations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, item.getAttribute("name", context), allowedNames))).getLogical() == 2) {
					violations.addMember(context, item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					violations.addMember(context, item);
				}
			}
		} else {
			violations.unset();
		}

		int result_1;
		result_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
			 Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();

		return result_1;
	}


	/**
	 * Rule wr3: a "document size" representation may hold at most one item named "file size" whose
	 * type is one of three value entity types.
	 */
	public int rWr3(SdaiContext context)
		throws SdaiException {
		init(context);

		Value extent = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Value representations = extent.setInstancesAggregate(context, domain.getInstances(CRepresentation.class));
		// Violating representations: "document size" with more than one "file size" item of a value type
		Value violations = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// Qualified names for MEASURE_REPRESENTATION_ITEM, VALUE_RANGE and
				// VALUE_REPRESENTATION_ITEM, each formed by concatenating the "*." string set with
				// the schema name and the entity name; the list is rebuilt for every
				// representation.
				Value valueTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				valueTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));
				valueTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "VALUE_RANGE")));
				valueTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "VALUE_REPRESENTATION_ITEM")));
				Value items = representation.getAttribute("items", context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// An item matches when its name is "file size" and intersecting valueTypes
						// with its type set from typeOfV leaves exactly one name; an item of none
						// of the three types gives size 0 and is skipped.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "file size")),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, valueTypes, item.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
							matchingItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// The representation violates only when it is named "document size" and
				// matchingItems holds 2 or more members; a single matching file size item passes.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, representation.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "document size")),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
					violations.addMember(context, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					// A non-violating member of an array-typed extent is unset but still added,
					// keeping positions aligned.
					representation.unset();
					violations.addMember(context, representation);
				}
			}
		} else {
			violations.unset();
		}

		int result_1;
		result_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
			 Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();

		return result_1;
	}


	/**
	 * Rule wr4: the same check as wr3, applied to items named "page count".
	 */
	public int rWr4(SdaiContext context)
		throws SdaiException {
		init(context);

		Value extent = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Value representations = extent.setInstancesAggregate(context, domain.getInstances(CRepresentation.class));
		// Violating representations: "document size" with more than one "page count" item of a value type
		Value violations = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value valueTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				valueTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));
				valueTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "VALUE_RANGE")));
				valueTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "VALUE_REPRESENTATION_ITEM")));
				Value items = representation.getAttribute("items", context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// Same match as in wr3 with "page count" in place of "file size": the
						// item's type set must share exactly one name with valueTypes.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "page count")),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, valueTypes, item.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
							matchingItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// Two or more matching page count items in a "document size" representation make
				// it a violation.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, representation.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "document size")),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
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
		result_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
			 Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();

		return result_1;
	}


	/**
	 * Seeds result_1 with the wr4 code, then folds in the codes of wr3, wr2 and wr1, adding the
	 * label of each rule that returns 1 to localRuleLabels.
	 */
	public int run(SdaiContext context, A_string localRuleLabels)
		throws SdaiException {
		int result_1;

		int wr_result;

		wr_result = rWr4(context);

		if (wr_result == 1) {
			localRuleLabels.addUnordered("wr4");
		}

		result_1 = wr_result;

		// A failed rule makes the result 1; otherwise it stays 2 only while every rule gives 2
		wr_result = rWr3(context);

		// Once result_1 is 1 it stays 1; otherwise a code other than 2 on either side turns it
		// into 3. Example: wr4 gives 2 and wr3 gives 3, so result_1 becomes 3; if wr1 then gives
		// 1, result_1 becomes 1 and "wr1" is added.
		if (wr_result == 1) {
			localRuleLabels.addUnordered("wr3");
			result_1 = 1;
		} else if ((result_1 != 2 || wr_result != 2) && result_1 != 1) {
			result_1 = 3;
		}

		wr_result = rWr2(context);

		if (wr_result == 1) {
			localRuleLabels.addUnordered("wr2");
			result_1 = 1;
		} else if ((result_1 != 2 || wr_result != 2) && result_1 != 1) {
			result_1 = 3;
		}

		wr_result = rWr1(context);

		if (wr_result == 1) {
			localRuleLabels.addUnordered("wr1");
			result_1 = 1;
		} else if ((result_1 != 2 || wr_result != 2) && result_1 != 1) {
			result_1 = 3;
		}

		// All four rules have run, so the code reflects each of them and localRuleLabels lists
		// every rule that returned 1.
		return result_1;
	}

}
