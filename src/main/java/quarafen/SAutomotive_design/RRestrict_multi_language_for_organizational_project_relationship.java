/*
 * Checks three rules over the organizational project relationship instances in the context's
 * domain. Each rule method turns those instances into a set, looks up the multi-language or
 * language attribute assignments that point at each relationship through their ITEMS attribute,
 * filters them, and flags the relationship when the filtered result is not empty. Each rule
 * returns a logical code: the number of flagged relationships compared with zero. run evaluates
 * the rules in turn, records the name of each rule that returns 1, and merges the codes into one
 * result. The resolved relationship class is held in a static field that all three rules share.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_organizational_project_relationship {
	/**
	 * Per-instance guard so that init runs its body once; the body only sets this flag.
	 */
	boolean _already_initialized = false;
	/**
	 * Resolved lazily by the first rule that runs and then reused by every rule and every instance
	 * of this class, since the field is static.
	 */
	static Class cachedClass;

	/**
	 * Each rule calls this first; calls after the first return at once.
	 */
	public void init(SdaiContext context)
			throws SdaiException {
		if (this._already_initialized) {
			return;
		}
		this._already_initialized = true;
	}

	// Violated when a relationship has a multi-language assignment for an attribute other than 'description'.
	public int rWr1(SdaiContext context)
			throws SdaiException {
		init(context);

		// Empty generic set that receives the domain's relationship instances on the next steps.
		Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		// Uses the cached class when present; otherwise it resolves the class by name and stores
		// it for later calls.
		Class relationshipClass = cachedClass;
		if (relationshipClass == null) {
			try {
				relationshipClass = Class.forName("quarafen.SAutomotive_design.COrganizational_project_relationship");
			} catch (ClassNotFoundException e) {
				// A missing class is turned into an error rather than a checked exception, so
				// callers only need to handle SdaiException.
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = relationshipClass;
		}
		// The relationships in the domain become the set that the loop walks by 1-based index.
		Value relationships = instanceSet.setInstancesAggregate(context, domain.getInstances(relationshipClass));
		// Created from the source aggregate, so the collection of flagged relationships has the
		// same aggregate kind as its source.
		Value violating = Value.alloc(relationships).create();
		// The loop runs only when the actual type code is not 11; otherwise the result is unset
		// instead of being left empty.
		if (relationships.getActualJavaType() != 11) {
			for (int i = 1; i <= relationships.getMemberCount(); ++i) {
				Value relationship = relationships.getByIndex(i);
				// USEDIN lookup: a bag of the multi-language attribute assignments whose ITEMS
				// attribute refers to this relationship.
				Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(relationship,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS",
										"AUTOMOTIVE_DESIGN"));
				// Holds the assignments that pass the filter below.
				Value matchingAssignments = Value.alloc(assignments).create();
				if (assignments.getActualJavaType() != 11) {
					for (int j = 1; j <= assignments.getMemberCount(); ++j) {
						Value assignment = assignments.getByIndex(j);
						{
							// Keeps an assignment only when the comparison returns 2, the code the
							// filters accept as a match. An unset or unknown attribute_name gives
							// some other code, so that assignment is not kept.
							if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
									.nequal(context, assignment.getAttribute("attribute_name", context),
											Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description"))
									.getLogical() == 2) {
								matchingAssignments.addMember(context, assignment);
								continue;
							}
							// When the source is declared as an array, a member that fails the
							// filter is still added, but unset, so each position keeps its place.
							if (assignments.getDeclaredType() instanceof EArray_type) {
								assignment.unset();
								matchingAssignments.addMember(context, assignment);
							}
						}
					}
				} else {
					// With no walkable bag, the filtered result is unset rather than empty, and
					// the size test that follows then decides the outcome from an unset value.
					matchingAssignments.unset();
				}
				{
					// Flags the relationship when at least one assignment passed the filter. For
					// example, assignments for 'name' and 'description' leave one match, size 1 >
					// 0, so the relationship is added.
					if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
							.greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingAssignments),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))
							.getLogical() == 2) {
						violating.addMember(context, relationship);
						continue;
					}
					// Same array rule as for the assignments: for an array source, a relationship
					// that is not flagged is added as an unset member.
					if (relationships.getDeclaredType() instanceof EArray_type) {
						relationship.unset();
						violating.addMember(context, relationship);
					}
				}
			}
		} else {
			violating.unset();
		}
		// The result is the logical code for the number of flagged relationships equalling zero,
		// so it is the true code only when no relationship was flagged.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violating),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))
				.getLogical();
	}

	// Violated when a relationship has a language assignment for an attribute other than 'description'.
	public int rWr2(SdaiContext context)
			throws SdaiException {
		// Follows the same steps as rWr1. The only difference is that the USEDIN lookup searches
		// language attribute assignments instead of multi-language ones.
		init(context);

		Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Class relationshipClass = cachedClass;
		if (relationshipClass == null) {
			try {
				relationshipClass = Class.forName("quarafen.SAutomotive_design.COrganizational_project_relationship");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = relationshipClass;
		}
		Value relationships = instanceSet.setInstancesAggregate(context, domain.getInstances(relationshipClass));
		Value violating = Value.alloc(relationships).create();
		if (relationships.getActualJavaType() != 11) {
			for (int i = 1; i <= relationships.getMemberCount(); ++i) {
				Value relationship = relationships.getByIndex(i);
				// USEDIN lookup of the language attribute assignments that refer to this
				// relationship through ITEMS.
				Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(relationship,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS",
										"AUTOMOTIVE_DESIGN"));
				Value matchingAssignments = Value.alloc(assignments).create();
				if (assignments.getActualJavaType() != 11) {
					for (int j = 1; j <= assignments.getMemberCount(); ++j) {
						Value assignment = assignments.getByIndex(j);
						{
							// Same filter as in rWr1: the kept assignments are those whose
							// attribute_name is not 'description'.
							if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
									.nequal(context, assignment.getAttribute("attribute_name", context),
											Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description"))
									.getLogical() == 2) {
								matchingAssignments.addMember(context, assignment);
								continue;
							}
							if (assignments.getDeclaredType() instanceof EArray_type) {
								assignment.unset();
								matchingAssignments.addMember(context, assignment);
							}
						}
					}
				} else {
					matchingAssignments.unset();
				}
				{
					// Any kept language assignment flags the relationship.
					if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
							.greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingAssignments),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))
							.getLogical() == 2) {
						violating.addMember(context, relationship);
						continue;
					}
					if (relationships.getDeclaredType() instanceof EArray_type) {
						relationship.unset();
						violating.addMember(context, relationship);
					}
				}
			}
		} else {
			violating.unset();
		}
		// Returns the code for no relationship being flagged by this rule.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violating),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))
				.getLogical();
	}

	// Violated when a relationship has more than one assignment for the same attribute and language.
	public int rWr3(SdaiContext context)
			throws SdaiException {
		// Flags a relationship when two or more of its assignments of the same kind share both
		// attribute_name and language. Each kind is checked by comparing each assignment against
		// the full lookup again, which costs quadratic time in the number of assignments.
		init(context);

		Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Class relationshipClass = cachedClass;
		if (relationshipClass == null) {
			try {
				relationshipClass = Class.forName("quarafen.SAutomotive_design.COrganizational_project_relationship");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = relationshipClass;
		}
		Value relationships = instanceSet.setInstancesAggregate(context, domain.getInstances(relationshipClass));
		Value violating = Value.alloc(relationships).create();
		if (relationships.getActualJavaType() != 11) {
			for (int i = 1; i <= relationships.getMemberCount(); ++i) {
				Value relationship = relationships.getByIndex(i);
				// Outer list of multi-language assignments on this relationship; each one is
				// checked for duplicates in turn.
				Value multiLanguageAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(relationship,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS",
										"AUTOMOTIVE_DESIGN"));
				Value duplicatedMultiLanguage = Value.alloc(multiLanguageAssignments).create();
				if (multiLanguageAssignments.getActualJavaType() != 11) {
					for (int j = 1; j <= multiLanguageAssignments.getMemberCount(); ++j) {
						Value assignment = multiLanguageAssignments.getByIndex(j);
						{
							// Repeats the same USEDIN lookup for each outer assignment, so the
							// inner loop sees the same assignments, including the outer one
							// itself.
							Value sameItemAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
									.usedIn(relationship,
											Value.alloc(ExpressTypes.STRING_TYPE).set(context,
													"*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
							Value duplicates = Value.alloc(sameItemAssignments).create();
							if (sameItemAssignments.getActualJavaType() != 11) {
								for (int k = 1; k <= sameItemAssignments.getMemberCount(); ++k) {
									Value other = sameItemAssignments.getByIndex(k);
									{
										// Counts the assignments that match the outer one on both
										// attribute_name and language. The outer one always
										// matches itself when both attributes compare equal, so a
										// lone assignment yields a count of 1.
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
												.AND(context,
														Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
																assignment.getAttribute("attribute_name", context),
																other.getAttribute("attribute_name", context)),
														Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
																assignment.getAttribute("language", context),
																other.getAttribute("language", context)))
												.getLogical() == 2) {
											duplicates.addMember(context, other);
											continue;
										}
										if (sameItemAssignments.getDeclaredType() instanceof EArray_type) {
											other.unset();
											duplicates.addMember(context, other);
										}
									}
								}
							} else {
								duplicates.unset();
							}
							{
								// The threshold is 1, not 0, because of that self-match. For
								// example, with A(name, en), B(name, en) and C(description, fr),
								// A's count is 2 and A is kept, while C's count is 1 and C is not.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(duplicates),
												Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))
										.getLogical() == 2) {
									duplicatedMultiLanguage.addMember(context, assignment);
									continue;
								}
								if (multiLanguageAssignments.getDeclaredType() instanceof EArray_type) {
									assignment.unset();
									duplicatedMultiLanguage.addMember(context, assignment);
								}
							}
						}
					}
				} else {
					duplicatedMultiLanguage.unset();
				}
				// Same duplicate search, now over the language attribute assignments; the two
				// kinds are never compared with each other.
				Value languageAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(relationship,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS",
										"AUTOMOTIVE_DESIGN"));
				Value duplicatedLanguage = Value.alloc(languageAssignments).create();
				if (languageAssignments.getActualJavaType() != 11) {
					for (int j = 1; j <= languageAssignments.getMemberCount(); ++j) {
						Value languageAssignment = languageAssignments.getByIndex(j);
						{
							Value sameItemLanguageAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
									.usedIn(relationship,
											Value.alloc(ExpressTypes.STRING_TYPE).set(context,
													"*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
							Value languageDuplicates = Value.alloc(sameItemLanguageAssignments).create();
							if (sameItemLanguageAssignments.getActualJavaType() != 11) {
								for (int k = 1; k <= sameItemLanguageAssignments.getMemberCount(); ++k) {
									Value otherLanguageAssignment = sameItemLanguageAssignments.getByIndex(k);
									{
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
												.AND(context,
														Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
																languageAssignment.getAttribute("attribute_name", context),
																otherLanguageAssignment.getAttribute("attribute_name", context)),
														Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
																languageAssignment.getAttribute("language", context),
																otherLanguageAssignment.getAttribute("language", context)))
												.getLogical() == 2) {
											languageDuplicates.addMember(context, otherLanguageAssignment);
											continue;
										}
										if (sameItemLanguageAssignments.getDeclaredType() instanceof EArray_type) {
											otherLanguageAssignment.unset();
											languageDuplicates.addMember(context, otherLanguageAssignment);
										}
									}
								}
							} else {
								languageDuplicates.unset();
							}
							{
								// As for the multi-language kind, a count above 1 means another
								// assignment repeats this one's attribute_name and language.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(languageDuplicates),
												Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))
										.getLogical() == 2) {
									duplicatedLanguage.addMember(context, languageAssignment);
									continue;
								}
								if (languageAssignments.getDeclaredType() instanceof EArray_type) {
									languageAssignment.unset();
									duplicatedLanguage.addMember(context, languageAssignment);
								}
							}
						}
					}
				} else {
					duplicatedLanguage.unset();
				}
				{
					// Adds the two duplicate counts, so a duplicate of either kind flags the
					// relationship. For example, 0 multi-language duplicates and 2 language
					// duplicates give 2 > 0.
					if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
							.greater(context,
									Value.alloc()
											.addOrUnionOrConcatenate(context,
													Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(duplicatedMultiLanguage),
													Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(duplicatedLanguage)),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))
							.getLogical() == 2) {
						violating.addMember(context, relationship);
						continue;
					}
					if (relationships.getDeclaredType() instanceof EArray_type) {
						relationship.unset();
						violating.addMember(context, relationship);
					}
				}
			}
		} else {
			violating.unset();
		}
		// Returns the code for no relationship having duplicate assignments.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violating),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))
				.getLogical();
	}

	// Runs all rules, collecting the names of violated ones; returns the combined logical result.
	public int run(SdaiContext context, A_string violatedRules)
			throws SdaiException {
		// Rules run in the order wr3, wr2, wr1, and every rule is evaluated even after one fails,
		// so the names of all violated rules are collected in that order.
		int result = rWr3(context);
		if (result == 1) {
			violatedRules.addUnordered("wr3");
		}
		// Merging: a 1 from any rule makes the result 1. Otherwise, any code other than 2 makes it
		// 3. For example, wr3 = 2 and wr2 = 3 give 3.
		int wr2Result = rWr2(context);
		if (wr2Result == 1) {
			violatedRules.addUnordered("wr2");
			result = 1;
		} else if (result != 2 || wr2Result != 2) {
			if (result != 1) {
				result = 3;
			}
		}
		int wr1Result = rWr1(context);
		if (wr1Result == 1) {
			violatedRules.addUnordered("wr1");
			result = 1;
		} else if (result != 2 || wr1Result != 2) {
			// A 1 already recorded is never overwritten here. For example, wr3 = 1 and wr1 = 3
			// still return 1.
			if (result != 1) {
				result = 3;
			}
		}
		// The result is 2 only when all three rules returned 2.
		return result;
	}

}
