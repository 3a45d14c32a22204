/*
 * Evaluates three rules over every CAction_relationship instance in the context's domain and
 * combines their results into a single logical value. Each rule method collects the relationships
 * and, for each one, queries the assignment entities that reference it through an ITEMS attribute
 * in the AUTOMOTIVE_DESIGN schema. Relationships whose assignments break the rule go into a
 * violating aggregate, and the rule is TRUE only when that aggregate is empty. run calls rWr3,
 * rWr2 and rWr1 in that order, names each FALSE rule in the caller's list, and merges the three
 * results. The rule methods share only the cached class object.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_action_relationship {

	/**
	 * Per-instance guard that init sets on its first call; init does no other setup, so later
	 * calls return at once.
	 */
	boolean _already_initialized = false;
	/**
	 * Class object for CAction_relationship, shared by all instances and all three rule methods;
	 * it stays null until the first rule call loads it by name.
	 */
	static Class action_relationshipClass;

	/**
	 * Called at the start of each rule method; repeated calls on one instance are no-ops because
	 * of the flag.
	 */
	public void init(SdaiContext context) throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}

	// logical values: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN; actual java type 11 = indeterminate
	public int rWr1(SdaiContext context) throws SdaiException {
		// WR1 counts, for each relationship, the multi-language attribute assignments whose
		// attribute_name is not "description". A relationship with at least one such assignment is
		// violating.
		init(context);
		Value instanceSet, relationships;
		Value violatingRelationships;

		// Loads the class only once and reuses the cached copy; a missing class becomes
		// NoClassDefFoundError, an unchecked error that callers do not have to declare.
		Class instanceClass = action_relationshipClass;
		if (instanceClass == null) {
			try {
				instanceClass = Class.
						forName("quarafen.SAutomotive_design.CAction_relationship");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			action_relationshipClass = instanceClass;
		}

		// Wraps every instance of the loaded class in the domain models as a set value that the
		// loop below indexes from 1 to getMemberCount.
		instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		relationships = instanceSet.setInstancesAggregate(context,
										 domain.
										 getInstances(instanceClass));

		// An empty aggregate of the same type as relationships; it collects the relationships that
		// break the rule.
		violatingRelationships = Value.alloc(relationships).create();
		//check WR1
		if (relationships.getActualJavaType() != 11) {
			for (int i = 1; i <= relationships.getMemberCount(); i++) {
				Value relationship = relationships.getByIndex(i);
				Value assignments;
				Value nonDescriptionAssignments;

				// Finds the entities that reference this relationship through
				// MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS in the AUTOMOTIVE_DESIGN schema.
				assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(relationship, Value.alloc(ExpressTypes.STRING_TYPE).set(context,
						"*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				nonDescriptionAssignments = Value.alloc(assignments).create();
				if (assignments.getActualJavaType() != 11) {
					for (int j = 1; j <= assignments.getMemberCount(); j++) {
						Value assignment = assignments.getByIndex(j);

						// Only a strict TRUE (2) keeps the assignment; an UNKNOWN comparison (3)
						// falls to the else branch like FALSE.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
							nequal(context,
								   assignment.getAttribute("attribute_name", context),
								   Value.alloc(ExpressTypes.STRING_TYPE).set(context,
							   	"description")).getLogical() == 2) {
							nonDescriptionAssignments.addMember(context, assignment);
						}
						else {
							// When the queried aggregate is declared as an array, a rejected
							// member is unset and still added, so the result keeps one slot for
							// each source position.
							if (assignments.getDeclaredType() instanceof EArray_type) {
								assignment.unset();
								nonDescriptionAssignments.addMember(context, assignment);
							}
						}
					}
				}
				else {
					// An indeterminate query leaves the filtered result unset instead of empty.
					nonDescriptionAssignments.unset();
				}
				// Size greater than 0 marks a violation; for example, assignments named
				// "description" and "name" leave one member, 1 > 0 is TRUE, and the relationship
				// is added.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nonDescriptionAssignments),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).
					getLogical() == 2) {
					violatingRelationships.addMember(context, relationship);
				}
				else {
					// Keeps array positions aligned in the same way as the inner filter, this time
					// for the relationship set.
					if (relationships.getDeclaredType() instanceof EArray_type) {
						relationship.unset();
						violatingRelationships.addMember(context, relationship);
					}
				}

			}
		}
		else {
			// With an indeterminate instance set, no relationships are examined and the violating
			// aggregate is left unset.
			violatingRelationships.unset();
		}
		// Returns 2 (TRUE) when the violating aggregate has size 0 and 1 (FALSE) when it has any
		// member.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).
			set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violatingRelationships),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	/**
	 * WR2 is WR1 applied to attribute language assignments: any referencing assignment whose
	 * attribute_name is not "description" makes the relationship violating.
	 */
	public int rWr2(SdaiContext context) throws
		SdaiException {
		init(context);
		Value instanceSet, relationships;
		Value violatingRelationships;

		Class instanceClass = action_relationshipClass;
		if (instanceClass == null) {
			try {
				instanceClass = Class.
						forName("quarafen.SAutomotive_design.CAction_relationship");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			action_relationshipClass = instanceClass;
		}

		instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		relationships = instanceSet.setInstancesAggregate(context,
										 domain.
										 getInstances(instanceClass));

		violatingRelationships = Value.alloc(relationships).create();
		//check WR2
		if (relationships.getActualJavaType() != 11) {
			for (int i = 1; i <= relationships.getMemberCount(); i++) {
				Value relationship = relationships.getByIndex(i);
				Value assignments;
				Value nonDescriptionAssignments;

				// Only the role string differs from WR1; the filtering and counting below match it
				// step for step.
				assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(relationship, Value.alloc(ExpressTypes.STRING_TYPE).set(context,
						"*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				nonDescriptionAssignments = Value.alloc(assignments).create();
				if (assignments.getActualJavaType() != 11) {
					for (int j = 1; j <= assignments.getMemberCount(); j++) {
						Value assignment = assignments.getByIndex(j);

						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
							nequal(context,
								   assignment.getAttribute("attribute_name", context),
								   Value.alloc(ExpressTypes.STRING_TYPE).set(context,
							   	"description")).getLogical() == 2) {
							nonDescriptionAssignments.addMember(context, assignment);
						}
						else {
							if (assignments.getDeclaredType() instanceof EArray_type) {
								assignment.unset();
								nonDescriptionAssignments.addMember(context, assignment);
							}
						}
					}
				}
				else {
					nonDescriptionAssignments.unset();
				}
				// One non-description language assignment is enough to add the relationship to the
				// violating set.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nonDescriptionAssignments),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).
					getLogical() == 2) {
					violatingRelationships.addMember(context, relationship);
				}
				else {
					if (relationships.getDeclaredType() instanceof EArray_type) {
						relationship.unset();
						violatingRelationships.addMember(context, relationship);
					}
				}
			}
		}
		else {
			violatingRelationships.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).
			set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violatingRelationships),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	/**
	 * WR3 looks for duplicates: two assignments of the same kind on one relationship that share
	 * both attribute_name and language. It checks the multi-language and the attribute-language
	 * assignments separately and adds up the duplicates.
	 */
	public int rWr3(SdaiContext context) throws
		SdaiException {
		init(context);
		Value instanceSet, relationships;
		Value violatingRelationships;

		Class instanceClass = action_relationshipClass;
		if (instanceClass == null) {
			try {
				instanceClass = Class.
						forName("quarafen.SAutomotive_design.CAction_relationship");
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			action_relationshipClass = instanceClass;
		}

		instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		relationships = instanceSet.setInstancesAggregate(context,
										 domain.
										 getInstances(instanceClass));

		violatingRelationships = Value.alloc(relationships).create();
		//check WR3
		if (relationships.getActualJavaType() != 11) {
			for (int i = 1; i <= relationships.getMemberCount(); i++) {
				Value relationship = relationships.getByIndex(i);
				Value multiLanguageAssignments;
				Value duplicatedMultiLanguage;

				// The outer loop walks these assignments and, for each one, counts how many
				// assignments in the same query match it.
				multiLanguageAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(relationship, Value.alloc(ExpressTypes.STRING_TYPE).set(context,
						"*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				duplicatedMultiLanguage = Value.alloc(multiLanguageAssignments).create();
				if (multiLanguageAssignments.getActualJavaType() != 11) {
					for (int j = 1; j <= multiLanguageAssignments.getMemberCount(); j++) {
						Value assignment = multiLanguageAssignments.getByIndex(j);
						Value otherAssignments;
						Value sameLanguageAssignments;
						// Reruns the same usedIn query as the outer loop, so the inner loop
						// compares every assignment with every other one, including itself.
						otherAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(relationship, Value.alloc(ExpressTypes.STRING_TYPE).
								set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
						sameLanguageAssignments = Value.alloc(otherAssignments).create();
						if (otherAssignments.getActualJavaType() != 11) {
							for (int k = 1; k <= otherAssignments.getMemberCount(); k++) {
								Value otherAssignment = otherAssignments.getByIndex(k);

								// Both equalities must be strictly TRUE; an UNKNOWN on either
								// attribute makes AND non-TRUE, and the pair is not counted.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
									context,
									Value.alloc(ExpressTypes.LOGICAL_TYPE).
									equal(
										context,
										assignment.getAttribute("attribute_name",
										context),
										otherAssignment.getAttribute("attribute_name",
										context)),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).
									equal(context, assignment.getAttribute("language", context),
									otherAssignment.getAttribute("language", context))).
									getLogical() == 2) {
									sameLanguageAssignments.addMember(context, otherAssignment);
								}
								else {
									if (otherAssignments.getDeclaredType() instanceof EArray_type) {
										otherAssignment.unset();
										sameLanguageAssignments.addMember(context, otherAssignment);
									}
								}
							}
						}
						else {
							sameLanguageAssignments.unset();
						}
						// The threshold is 1 because each assignment matches itself. For example,
						// if two assignments both carry the same name and language, each sees 2
						// matches, 2 > 1, and both are recorded; a lone assignment sees 1 and is
						// not.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sameLanguageAssignments),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).
							getLogical() == 2) {
							duplicatedMultiLanguage.addMember(context, assignment);
						}
						else {
							if (multiLanguageAssignments.getDeclaredType() instanceof EArray_type) {
								assignment.unset();
								duplicatedMultiLanguage.addMember(context, assignment);
							}
						}
					}
				}
				else {
					duplicatedMultiLanguage.unset();
				}

				Value attributeLanguageAssignments;
				Value duplicatedAttributeLanguage;

				// Repeats the duplicate search above for attribute language assignments, with its
				// own result aggregate.
				attributeLanguageAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(relationship, Value.alloc(ExpressTypes.STRING_TYPE).set(context,
						"*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				duplicatedAttributeLanguage = Value.alloc(attributeLanguageAssignments).create();
				if (attributeLanguageAssignments.getActualJavaType() != 11) {
					for (int j = 1; j <= attributeLanguageAssignments.getMemberCount(); j++) {
						Value assignment = attributeLanguageAssignments.getByIndex(j);
						Value otherAssignments;
						Value matchingAttributeAssignments;
						otherAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(relationship, Value.alloc(ExpressTypes.STRING_TYPE).
								set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
						matchingAttributeAssignments = Value.alloc(otherAssignments).create();
						if (otherAssignments.getActualJavaType() != 11) {
							for (int k = 1; k <= otherAssignments.getMemberCount(); k++) {
								Value otherAssignment = otherAssignments.getByIndex(k);

								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
									context,
									Value.alloc(ExpressTypes.LOGICAL_TYPE).
									equal(
										context,
										assignment.getAttribute("attribute_name",
										context),
										otherAssignment.getAttribute("attribute_name",
										context)),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).
									equal(context, assignment.getAttribute("language", context),
									otherAssignment.getAttribute("language", context))).
									getLogical() == 2) {
									matchingAttributeAssignments.addMember(context, otherAssignment);
								}
								else {
									if (otherAssignments.getDeclaredType() instanceof EArray_type) {
										otherAssignment.unset();
										matchingAttributeAssignments.addMember(context, otherAssignment);
									}
								}
							}
						}
						else {
							matchingAttributeAssignments.unset();
						}
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingAttributeAssignments),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).
							getLogical() == 2) {
							duplicatedAttributeLanguage.addMember(context, assignment);
						}
						else {
							if (attributeLanguageAssignments.getDeclaredType() instanceof EArray_type) {
								assignment.unset();
								duplicatedAttributeLanguage.addMember(context, assignment);
							}
						}
					}
				}
				else {
					duplicatedAttributeLanguage.unset();
				}
				// addOrUnionOrConcatenate adds the two integer sizes here; for example, 0 + 2 = 2
				// > 0 makes the relationship violating, while 0 + 0 does not.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
					 Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(duplicatedMultiLanguage), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(duplicatedAttributeLanguage)),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).
					getLogical() == 2) {
					violatingRelationships.addMember(context, relationship);
				}
				else {
					if (relationships.getDeclaredType() instanceof EArray_type) {
						relationship.unset();
						violatingRelationships.addMember(context, relationship);
					}
				}
			}
		}
		else {
			violatingRelationships.unset();
		}
		// TRUE only if no relationship had duplicates of either kind.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).
			set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violatingRelationships),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	/**
	 * Runs each rule once, adds the names of rules that return FALSE to failedRules, and returns
	 * FALSE if any rule is FALSE, otherwise UNKNOWN if any rule is not TRUE, otherwise TRUE.
	 */
	public int run(SdaiContext context, A_string failedRules)
		throws SdaiException {
		// WR3's result seeds the combined value.
		int wr3result = rWr3(context);
		int result = wr3result;
		// Only a FALSE result (1) is recorded as a failure; UNKNOWN results are not named in the
		// list.
		if (wr3result == 1) {
			failedRules.addUnordered("wr3");
		}

		// A FALSE from WR2 forces the combined result to FALSE whatever WR3 gave.
		int wr2result = rWr2(context);
		if (wr2result == 1) {
			failedRules.addUnordered("wr2");
			result = 1;
		}
		else if (result != 2 ||
				 wr2result != 2) {
			// A FALSE already in the combined result is never downgraded; otherwise any non-TRUE
			// result makes it UNKNOWN. For example, WR3 = 2 and WR2 = 3 gives 3.
			if (result != 1) {
				result = 3;
			}
		}

		// WR1 is merged by the same rule, so the result order is FALSE over UNKNOWN over TRUE.
		int wr1result = rWr1(context);
		if (wr1result == 1) {
			failedRules.addUnordered("wr1");
			result = 1;
		}
		else if (result != 2 ||
				 wr1result != 2) {
			if (result != 1) {
				result = 3;
			}
		}
		// For example, results of 2, 2, 2 give 2; 3, 2, 1 give 1, and only "wr1" is added to the
		// list.
		return result;
	}
}
