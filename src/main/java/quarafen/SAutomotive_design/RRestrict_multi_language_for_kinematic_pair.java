/*
 * Checks three rules on every kinematic pair instance in the context's domain and folds their
 * results into one logical code. Each rWr method gathers the pairs, uses usedIn to find the
 * assignment instances whose ITEMS reference each pair, and filters them into temporary
 * aggregates. A pair that breaks the rule goes into a violating aggregate, and the method returns
 * true only when that aggregate is empty. The run method calls rWr3, rWr2 and rWr1 in that order
 * and records the labels of failed rules. The only shared state is the initialization flag.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_kinematic_pair{ 
		/**
		 * Makes init idempotent; init sets this flag and does nothing else, so repeated rule calls
		 * cost nothing extra.
		 */
		boolean _already_initialized = false;
		
		public void init(SdaiContext context) throws SdaiException{
	  		if(_already_initialized) return;
	  		_already_initialized = true;
		}
		
		// no kinematic pair may have a multi-language attribute assignment for anything but 'name'
		public int rWr1(SdaiContext context) throws SdaiException {
			// Called by every rule method so any of them can be run on its own, not only through
			// run.
			init(context);
			Value allPairs = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
			ASdaiModel domain = context.domain;
			// Wraps every CKinematic_pair instance of the context's domain as one EXPRESS
			// aggregate value.
			Value pairs = allPairs.setInstancesAggregate(context, domain.getInstances(CKinematic_pair.class));
			// Starts as an empty aggregate of the same kind as pairs; it collects the pairs that
			// break the rule.
			Value violating = Value.alloc(pairs).create();
			// 11 marks an unset aggregate
			if (pairs.getActualJavaType() != 11) {
				// Aggregate members are indexed from 1 up to getMemberCount inclusive.
				for (int i = 1; i <= pairs.getMemberCount(); i++) {
					Value pair = pairs.getByIndex(i);
					// Finds each instance that references this pair through the ITEMS attribute of
					// MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT in the AUTOMOTIVE_DESIGN schema.
					Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pair, 
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
					Value otherAssignments = Value.alloc(assignments).create();
					if (assignments.getActualJavaType() != 11) {
						for (int j = 1; j <= assignments.getMemberCount(); j++) {
							Value assignment = assignments.getByIndex(j);
							// Only a true result (2) keeps the assignment; an unknown comparison
							// (3), for example on an unset attribute_name, does not count as a
							// non-'name' entry.
							if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, 
									assignment.getAttribute("attribute_name", context), 
									Value.alloc(ExpressTypes.STRING_TYPE).set(context, "name")).getLogical() == 2) {
								otherAssignments.addMember(context, assignment);
							} else if (assignments.getDeclaredType() instanceof EArray_type) {
								assignment.unset();
								otherAssignments.addMember(context, assignment);
							}
						}
					} else {
						// No referencing assignments leaves the filtered aggregate unset rather
						// than empty.
						otherAssignments.unset();
					}
					// A pair violates the rule as soon as one assignment names another attribute;
					// for example, assignments named 'name' and 'description' give size 1, and 1 >
					// 0 adds the pair.
					if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, 
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(otherAssignments), 
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
						violating.addMember(context, pair);
					} else if (pairs.getDeclaredType() instanceof EArray_type) {
						pair.unset();
						violating.addMember(context, pair);
					}
				}
			} else {
				violating.unset();
			}
			// The violating count is compared with 0 and turned into a logical code: no violating
			// pairs gives true (2), any violating pair gives false (1).
			return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, 
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, 
						violating
					), 
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 
						0
					)
				)
			).getLogical();
		}
		
		// no kinematic pair may have an attribute language assignment for anything but 'name'
		public int rWr2(SdaiContext context) throws SdaiException {
			init(context);
			Value allPairs = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
			ASdaiModel domain = context.domain;
			Value pairs = allPairs.setInstancesAggregate(context, domain.getInstances(CKinematic_pair.class));
			Value violating = Value.alloc(pairs).create();
			if (pairs.getActualJavaType() != 11) {
				for (int i = 1; i <= pairs.getMemberCount(); i++) {
					Value pair = pairs.getByIndex(i);
					// Same filter as rWr1, but the role is ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS, so
					// single-language assignments are checked.
					Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pair, 
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
					Value otherAssignments = Value.alloc(assignments).create();
					if (assignments.getActualJavaType() != 11) {
						for (int j = 1; j <= assignments.getMemberCount(); j++) {
							Value assignment = assignments.getByIndex(j);
							if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, 
									assignment.getAttribute("attribute_name", context), 
									Value.alloc(ExpressTypes.STRING_TYPE).set(context, "name")).getLogical() == 2) {
								otherAssignments.addMember(context, assignment);
							} else if (assignments.getDeclaredType() instanceof EArray_type) {
								assignment.unset();
								otherAssignments.addMember(context, assignment);
							}
						}
					} else {
						otherAssignments.unset();
					}
					// One non-'name' attribute language assignment on the pair is enough to mark
					// it as violating.
					if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, 
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(otherAssignments), 
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
						violating.addMember(context, pair);
					} else if (pairs.getDeclaredType() instanceof EArray_type) {
						pair.unset();
						violating.addMember(context, pair);
					}
				}
			} else {
				violating.unset();
			}
			return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, 
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, 
						violating
					), 
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 
						0
					)
				)
			).getLogical();
		}
		
		// each (attribute_name, language) pair may be assigned at most once per kinematic pair
		public int rWr3(SdaiContext context) throws SdaiException {
			init(context);
			Value allPairs = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
			ASdaiModel domain = context.domain;
			Value pairs = allPairs.setInstancesAggregate(context, domain.getInstances(CKinematic_pair.class));
			Value violating = Value.alloc(pairs).create();
			if (pairs.getActualJavaType() != 11) {
				for (int i = 1; i <= pairs.getMemberCount(); i++) {
					Value pair = pairs.getByIndex(i);
					// This first pass covers the multi-language assignments; the attribute
					// language assignments get a separate pass below.
					Value multiAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pair, 
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
					Value multiDuplicates = Value.alloc(multiAssignments).create();
					if (multiAssignments.getActualJavaType() != 11) {
						for (int j = 1; j <= multiAssignments.getMemberCount(); j++) {
							Value assignment = multiAssignments.getByIndex(j);
							// The same usedIn query runs again for each assignment, so others
							// always contains the current assignment too; this is why the
							// duplicate test below uses > 1 rather than > 0.
							Value others = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pair, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
							Value sameKey = Value.alloc(others).create();
							if (others.getActualJavaType() != 11) {
								for (int k = 1; k <= others.getMemberCount(); k++) {
									Value other = others.getByIndex(k);
									// Two assignments share a key when both attribute_name and
									// language are equal; an unknown AND result is not counted as
									// a match.
									if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, 
											Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
												assignment.getAttribute("attribute_name", context), 
												other.getAttribute("attribute_name", context)), 
											Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
												assignment.getAttribute("language", context), 
												other.getAttribute("language", context))).getLogical() == 2) {
										sameKey.addMember(context, other);
									} else if (others.getDeclaredType() instanceof EArray_type) {
										other.unset();
										sameKey.addMember(context, other);
									}
								}
							} else {
								sameKey.unset();
							}
							// Example: two assignments both ('name', 'en') each find sameKey of
							// size 2, so both go into multiDuplicates; a lone assignment matches
							// only itself, size 1.
							if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, 
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sameKey), 
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
								multiDuplicates.addMember(context, assignment);
							} else if (multiAssignments.getDeclaredType() instanceof EArray_type) {
								assignment.unset();
								multiDuplicates.addMember(context, assignment);
							}
						}
					} else {
						multiDuplicates.unset();
					}
					// The attribute language assignments are checked only against each other,
					// never against the multi-language ones.
					Value languageAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pair, 
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
					Value languageDuplicates = Value.alloc(languageAssignments).create();
					if (languageAssignments.getActualJavaType() != 11) {
						for (int j = 1; j <= languageAssignments.getMemberCount(); j++) {
							Value assignment = languageAssignments.getByIndex(j);
							Value others = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(pair, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
							Value sameKey = Value.alloc(others).create();
							if (others.getActualJavaType() != 11) {
								for (int k = 1; k <= others.getMemberCount(); k++) {
									Value other = others.getByIndex(k);
									if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, 
											Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
												assignment.getAttribute("attribute_name", context), 
												other.getAttribute("attribute_name", context)), 
											Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
												assignment.getAttribute("language", context), 
												other.getAttribute("language", context))).getLogical() == 2) {
										sameKey.addMember(context, other);
									} else if (others.getDeclaredType() instanceof EArray_type) {
										other.unset();
										sameKey.addMember(context, other);
									}
								}
							} else {
								sameKey.unset();
							}
							if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, 
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sameKey), 
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
								languageDuplicates.addMember(context, assignment);
							} else if (languageAssignments.getDeclaredType() instanceof EArray_type) {
								assignment.unset();
								languageDuplicates.addMember(context, assignment);
							}
						}
					} else {
						languageDuplicates.unset();
					}
					// The sizes of the two duplicate aggregates are added, and any duplicate of
					// either kind marks the pair; for example, sizes 2 and 0 give 2 > 0.
					if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, 
							Value.alloc().addOrUnionOrConcatenate(context, 
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(multiDuplicates), 
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(languageDuplicates)), 
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
						violating.addMember(context, pair);
					} else if (pairs.getDeclaredType() instanceof EArray_type) {
						pair.unset();
						violating.addMember(context, pair);
					}
				}
			} else {
				violating.unset();
			}
			return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, 
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, 
						violating
					), 
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 
						0
					)
				)
			).getLogical();
		}
		
		// logical values: 1 = false, 2 = true, 3 = unknown; a false rule adds its label
		public int run(SdaiContext context, A_string messages)	throws SdaiException {
			// All three rules always run, even after a failure, so messages gets the label of
			// every failing rule in the order wr3, wr2, wr1.
			int result = rWr3( context );
			if( result == 1 ) {
				messages.addUnordered( "wr3" );
			}

			int wr2_active = rWr2( context );
			if( wr2_active == 1 ) {
				messages.addUnordered( "wr2" );
				result = 1;
			} else if( ( result != 2 || wr2_active != 2 ) && result != 1 ) {
				result = 3;
			}

			int wr1_active = rWr1( context );
			if( wr1_active == 1 ) {
				messages.addUnordered( "wr1" );
				result = 1;
			} else if( ( result != 2 || wr1_active != 2 ) && result != 1 ) {
				result = 3;
			}
			// Returns the combined logical code, 1, 2 or 3, matching the codes of the rule
			// methods.
			return result;
		}
}
