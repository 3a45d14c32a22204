/*
 * Evaluates three rules over every security classification in the context's domain and combines
 * their logical outcomes. Each rule method gathers the domain's CSecurity_classification instances
 * and finds, through a used-in query, the assignment instances whose ITEMS refer to each one. It
 * filters those assignments and collects every classification that breaks the rule; the rule
 * yields TRUE only when that collection is empty. run calls the rules in the order wr3, wr2, wr1,
 * adds the label of each FALSE rule to the caller's message aggregate, and folds the three results
 * into one. The only shared state is the initialization flag, which each rule sets through init
 * before querying.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_security_classification  {

	/**
	 * Starts false and is set by the first init call; nothing resets it, so init's body runs once
	 * per object.
	 */
	boolean _already_initialized = false;
	
	/**
	 * Takes the context but does not use it; every rule method calls this first, and later calls
	 * return at once.
	 */
	public void init(SdaiContext context) throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}
	
	// Holds when no security classification has a multi-language attribute assignment
	// for an attribute other than name or purpose.
	public int rWr1(SdaiContext context) throws SdaiException {
		init(context);
		Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		// Instances come only from the models in context.domain, so classifications outside that
		// domain are not checked.
		instances = instances.setInstancesAggregate(context, domain.getInstances(CSecurity_classification.class));
		// The result aggregate is allocated from instances, so its kind follows the instance
		// aggregate; it receives each violating classification.
		Value results = Value.alloc(instances).create();
		// 11: the aggregate has no value, so the query result is left unset
		if (instances.getActualJavaType() != 11) {
			int i1 = 1;
			do {
				// Members are addressed from 1 through getMemberCount inclusive; an empty
				// aggregate leaves the loop on its first check.
				if (!(i1 <= instances.getMemberCount())) {
					break;
				}
				Value classification = instances.getByIndex(i1);
				// Collects every MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT in the AUTOMOTIVE_DESIGN
				// schema whose ITEMS role refers to this classification.
				Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(classification,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				Value selected = Value.alloc(assignments).create();
				// Assignments are scanned only when the used-in result has a value; otherwise the
				// filtered aggregate is unset below instead of being filled.
				if (assignments.getActualJavaType() != 11) {
					int i2 = 1;
					do {
						if (!(i2 <= assignments.getMemberCount())) {
							break;
						}
						// The test below keeps an assignment only when both inequality checks give
						// TRUE; if either gives another logical value, such as UNKNOWN, the
						// assignment falls to the else branch and is not counted.
						Value assignment = assignments.getByIndex(i2);
						// getLogical() == 2 means TRUE
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, assignment.getAttribute("attribute_name", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "name")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, assignment.getAttribute("attribute_name", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "purpose"))).getLogical() == 2) {
							selected.addMember(context, assignment);
						} else {
							// Only when the source aggregate is declared as an array is a rejected
							// member kept, after being unset, so the filtered aggregate still
							// holds one entry per source position.
							if (assignments.getDeclaredType() instanceof EArray_type) {
								assignment.unset();
								selected.addMember(context, assignment);
							}
						}
						i2 = 1 + i2;
					} while (true);
				} else {
					// The filtered aggregate is left unset rather than empty, matching the state
					// of the used-in result.
					selected.unset();
				}
				// A classification breaks the rule when at least one assignment survives the
				// filter; for example, assignments for "name" and "description" leave one member,
				// so the classification is added to the results.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
					results.addMember(context, classification);
				} else {
					// Same array rule as in the inner filter, applied to the classification
					// aggregate.
					if (instances.getDeclaredType() instanceof EArray_type) {
						classification.unset();
						results.addMember(context, classification);
					}
				}
				i1 = 1 + i1;
			} while (true);
		} else {
			results.unset();
		}
		// The rule is TRUE when no classification was collected; a single violating classification
		// makes the comparison FALSE, which getLogical returns as 1.
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		result = result.set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, results),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
		return result.getLogical();
	}
	
	// Holds when no security classification has an attribute language assignment
	// for an attribute other than name or purpose.
	public int rWr2(SdaiContext context) throws SdaiException {
		init(context);
		Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		instances = instances.setInstancesAggregate(context, domain.getInstances(CSecurity_classification.class));
		Value results = Value.alloc(instances).create();
		if (instances.getActualJavaType() != 11) {
			int i1 = 1;
			do {
				if (!(i1 <= instances.getMemberCount())) {
					break;
				}
				Value classification = instances.getByIndex(i1);
				// Same scan as wr1, but over ATTRIBUTE_LANGUAGE_ASSIGNMENT instances that refer to
				// the classification; the name and purpose filter below is identical.
				Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(classification,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				Value selected = Value.alloc(assignments).create();
				if (assignments.getActualJavaType() != 11) {
					int i2 = 1;
					do {
						if (!(i2 <= assignments.getMemberCount())) {
							break;
						}
						Value assignment = assignments.getByIndex(i2);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, assignment.getAttribute("attribute_name", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "name")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, assignment.getAttribute("attribute_name", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "purpose"))).getLogical() == 2) {
							selected.addMember(context, assignment);
						} else {
							if (assignments.getDeclaredType() instanceof EArray_type) {
								assignment.unset();
								selected.addMember(context, assignment);
							}
						}
						i2 = 1 + i2;
					} while (true);
				} else {
					selected.unset();
				}
				// Any assignment left after the filter marks the classification as violating.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
					results.addMember(context, classification);
				} else {
					if (instances.getDeclaredType() instanceof EArray_type) {
						classification.unset();
						results.addMember(context, classification);
					}
				}
				i1 = 1 + i1;
			} while (true);
		} else {
			results.unset();
		}
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		result = result.set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, results),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
		return result.getLogical();
	}
	
	// Holds when no security classification has more than one assignment for the
	// same attribute and language.
	public int rWr3(SdaiContext context) throws SdaiException {
		init(context);
		Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		instances = instances.setInstancesAggregate(context, domain.getInstances(CSecurity_classification.class));
		Value results = Value.alloc(instances).create();
		if (instances.getActualJavaType() != 11) {
			int i1 = 1;
			do {
				if (!(i1 <= instances.getMemberCount())) {
					break;
				}
				Value classification = instances.getByIndex(i1);
				// Outer aggregate: every multi-language assignment that refers to this
				// classification; each is checked against the whole aggregate for another entry
				// with the same attribute name and language.
				Value multiAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(classification,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				Value duplicatedMulti = Value.alloc(multiAssignments).create();
				if (multiAssignments.getActualJavaType() != 11) {
					int i2 = 1;
					do {
						if (!(i2 <= multiAssignments.getMemberCount())) {
							break;
						}
						Value multiAssignment = multiAssignments.getByIndex(i2);
						// Repeats the same used-in query for each outer member, so for n
						// assignments the query runs n + 1 times and the comparisons grow with n
						// squared.
						Value otherMulti = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(classification,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
						Value sameMulti = Value.alloc(otherMulti).create();
						if (otherMulti.getActualJavaType() != 11) {
							int i3 = 1;
							do {
								if (!(i3 <= otherMulti.getMemberCount())) {
									break;
								}
								Value other = otherMulti.getByIndex(i3);
								// Counts members whose attribute_name and language both equal the
								// current assignment's; the current assignment matches itself, so
								// one match is expected.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, multiAssignment.getAttribute("attribute_name", context),
												other.getAttribute("attribute_name", context)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, multiAssignment.getAttribute("language", context),
												other.getAttribute("language", context))).getLogical() == 2) {
									sameMulti.addMember(context, other);
								} else {
									if (otherMulti.getDeclaredType() instanceof EArray_type) {
										other.unset();
										sameMulti.addMember(context, other);
									}
								}
								i3 = 1 + i3;
							} while (true);
						} else {
							sameMulti.unset();
						}
						// The threshold is 1 because of that self-match; for example, two
						// assignments that both hold ("name", "en") each find 2 matches, so both
						// go into the duplicate aggregate.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sameMulti), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
							duplicatedMulti.addMember(context, multiAssignment);
						} else {
							if (multiAssignments.getDeclaredType() instanceof EArray_type) {
								multiAssignment.unset();
								duplicatedMulti.addMember(context, multiAssignment);
							}
						}
						i2 = 1 + i2;
					} while (true);
				} else {
					duplicatedMulti.unset();
				}
				// Attribute language assignments get the same duplicate scan separately; an
				// assignment of this kind is never compared with a multi-language assignment, so
				// one of each for the same attribute and language does not count as a duplicate.
				Value languageAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(classification,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				Value duplicatedLanguage = Value.alloc(languageAssignments).create();
				if (languageAssignments.getActualJavaType() != 11) {
					int i2 = 1;
					do {
						if (!(i2 <= languageAssignments.getMemberCount())) {
							break;
						}
						Value languageAssignment = languageAssignments.getByIndex(i2);
						Value otherLanguage = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(classification,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
						Value sameLanguage = Value.alloc(otherLanguage).create();
						if (otherLanguage.getActualJavaType() != 11) {
							int i3 = 1;
							do {
								if (!(i3 <= otherLanguage.getMemberCount())) {
									break;
								}
								Value other = otherLanguage.getByIndex(i3);
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, languageAssignment.getAttribute("attribute_name", context),
												other.getAttribute("attribute_name", context)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, languageAssignment.getAttribute("language", context),
												other.getAttribute("language", context))).getLogical() == 2) {
									sameLanguage.addMember(context, other);
								} else {
									if (otherLanguage.getDeclaredType() instanceof EArray_type) {
										other.unset();
										sameLanguage.addMember(context, other);
									}
								}
								i3 = 1 + i3;
							} while (true);
						} else {
							sameLanguage.unset();
						}
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sameLanguage), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
							duplicatedLanguage.addMember(context, languageAssignment);
						} else {
							if (languageAssignments.getDeclaredType() instanceof EArray_type) {
								languageAssignment.unset();
								duplicatedLanguage.addMember(context, languageAssignment);
							}
						}
						i2 = 1 + i2;
					} while (true);
				} else {
					duplicatedLanguage.unset();
				}
				// Adds the two duplicate counts, so a duplicate in either kind alone, such as 2
				// plus 0, marks the classification as violating.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
						Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(duplicatedMulti),
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(duplicatedLanguage)),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
					results.addMember(context, classification);
				} else {
					if (instances.getDeclaredType() instanceof EArray_type) {
						classification.unset();
						results.addMember(context, classification);
					}
				}
				i1 = 1 + i1;
			} while (true);
		} else {
			results.unset();
		}
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// TRUE only when no classification had duplicates in either kind of assignment.
		result = result.set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, results),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
		return result.getLogical();
	}
	
	// Logical values: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN
	public int run(SdaiContext context, A_string message) throws SdaiException {
		// wr3 runs first and seeds the combined result; a label is added only when its rule
		// returns 1, and later rules still run, so the message can end up holding all three
		// labels.
		int cumulatedResult = rWr3(context);
		if (cumulatedResult == 1) {
			message.addUnordered("wr3");
		}

		int intermediateResult = rWr2(context);
		if (intermediateResult == 1) {
			message.addUnordered("wr2");
			cumulatedResult = 1;
		} else if ((cumulatedResult != 2 || intermediateResult != 2) && cumulatedResult != 1) {
			cumulatedResult = 3;
		}
		// Same fold for wr1; for example wr3 = 2, wr2 = 3, wr1 = 2 gives 3 after wr2, and it stays
		// 3 here.
		intermediateResult = rWr1(context);
		if (intermediateResult == 1) {
			message.addUnordered("wr1");
			cumulatedResult = 1;
		} else if ((cumulatedResult != 2 || intermediateResult != 2) && cumulatedResult != 1) {
			cumulatedResult = 3;
		}
		// The returned value is 1 if any rule returned 1, 2 if all three returned 2, and 3
		// otherwise.
		return cumulatedResult;
	}
}
