/*
 * Checks three constraints over every organization_relationship instance in the context's domain,
 * and each check returns an EXPRESS LOGICAL code. rWr1 and rWr2 flag relationships that are an
 * item of a multi-language attribute assignment or of an attribute language assignment naming any
 * attribute other than "description". rWr3 flags relationships where two assignments of the same
 * kind share both attribute name and language. Each rule builds a filtered copy of the instance
 * set and holds only when that copy is empty. run evaluates the rules in the order wr3, wr2, wr1,
 * merges their codes and records the names of failed rules. The rules share only the init flag and
 * the lazily loaded class reference.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_organization_relationship {
	/**
	 * Set on the first init call on this object; init does nothing else, so every later call
	 * returns at once.
	 */
	boolean _already_initialized = false;

	/**
	 * Static, so one lookup serves every instance and all three rules; whichever rule runs first
	 * loads it.
	 */
	private static Class organizationRelationshipClass;

	/**
	 * Called at the start of each rule method; the flag makes repeat calls cost only a field
	 * check.
	 */
	public void init(SdaiContext _context) throws SdaiException {
		if (_already_initialized) 
		{
			return;
		}

		_already_initialized = true;
	}

	// LOGICAL results: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN
	public int rWr1 (SdaiContext _context) throws SdaiException {
		// Holds (TRUE) when no organization relationship is referenced by a multi-language
		// attribute assignment whose attribute_name differs from "description".
		init(_context);

		Value _r4_result;
		{
			{
				Value organization_org_rel = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
				ASdaiModel domain = _context.domain;
				// A missing class becomes NoClassDefFoundError, an Error rather than an
				// SdaiException, so callers catching only SdaiException will not see it.
				if (organizationRelationshipClass == null)
				{
					try {
						organizationRelationshipClass = Class.forName("quarafen.SAutomotive_design.COrganization_relationship");
					} catch ( ClassNotFoundException e ) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				final Class Class_organization_rel = organizationRelationshipClass;
				// Fills the set with every instance of the organization relationship class found
				// in the domain models.
				organization_org_rel = organization_org_rel.setInstancesAggregate(_context, domain.getInstances(Class_organization_rel));
				// Empty aggregate of the same kind that receives only the members passing the
				// filter below.
				Value temp_organization_org_rel = Value.alloc(organization_org_rel).create();

				// Filtering runs only when the actual type code is not 11; otherwise the result is
				// unset and its size is what the final comparison sees.
				if (organization_org_rel.getActualJavaType() != 11) {
					for (int i = 1; i <= organization_org_rel.getMemberCount(); i++) {
						Value org_rel = organization_org_rel.getByIndex(i);
						{
							// Bag of every multi-language attribute assignment whose items
							// attribute references org_rel, resolved in schema AUTOMOTIVE_DESIGN.
							Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(org_rel, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
							Value temp_assignments = Value.alloc(assignments).create();

							if (assignments.getActualJavaType() != 11) {
								for (int j = 1; j <= assignments.getMemberCount(); j++) {
									Value assignment = assignments.getByIndex(j);
									// Only code 2 (TRUE) keeps the assignment, so one naming
									// "description" (FALSE) and one whose comparison cannot be
									// decided (not 2) are both dropped.
									if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context, assignment.getAttribute("attribute_name", _context), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "description")).getLogical() == 2 ) {
										temp_assignments.addMember(_context, assignment);
									} else if (assignments.getDeclaredType() instanceof EArray_type) {
										assignment.unset();
										temp_assignments.addMember(_context, assignment);
									}
								}
							} else {
								temp_assignments.unset();
							}
							// A relationship is flagged when at least one non-description
							// assignment remains, e.g. assignments naming "description" and "name"
							// leave 1, and 1 > 0 flags org_rel.
							if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp_assignments) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)).getLogical()  == 2 ) {
								temp_organization_org_rel.addMember(_context, org_rel);
							} else if (organization_org_rel.getDeclaredType() instanceof EArray_type) {
								org_rel.unset();
								temp_organization_org_rel.addMember(_context, org_rel);
							}
						}
					}
				} else {
					temp_organization_org_rel.unset();
				}

				_r4_result = temp_organization_org_rel;
			}
		}

		// Returns 2 only when no relationship was flagged; a single flagged one gives size 1,
		// equality FALSE, code 1.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, _r4_result), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
	}

	/**
	 * Same filter as rWr1 but over attribute language assignments: holds when none references a
	 * relationship under an attribute_name other than "description".
	 */
	public int rWr2 (SdaiContext _context) throws SdaiException {
		init(_context);

		Value _r5_result;
		{
			{
				Value organization_org_rel = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
				ASdaiModel domain = _context.domain;
				if (organizationRelationshipClass == null)
				{
					try {
						organizationRelationshipClass = Class.forName("quarafen.SAutomotive_design.COrganization_relationship");
					} catch ( ClassNotFoundException e ) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				final Class Class_organization_rel = organizationRelationshipClass;
				organization_org_rel = organization_org_rel.setInstancesAggregate(_context, domain.getInstances(Class_organization_rel));
				Value temp_organization_org_rel = Value.alloc(organization_org_rel).create();

				if (organization_org_rel.getActualJavaType() != 11) {
					for (int i = 1; i <= organization_org_rel.getMemberCount(); i++) {
						Value org_rel = organization_org_rel.getByIndex(i);
						{
							Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(org_rel, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
							Value temp_assignments = Value.alloc(assignments).create();

							if (assignments.getActualJavaType() != 11) {
								for (int j = 1; j <= assignments.getMemberCount(); j++) {
									Value assignment = assignments.getByIndex(j);
									if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context, assignment.getAttribute("attribute_name", _context), Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "description")).getLogical() == 2 ) {
										temp_assignments.addMember(_context, assignment);
									} else if (assignments.getDeclaredType() instanceof EArray_type) {
										assignment.unset();
										temp_assignments.addMember(_context, assignment);
									}
								}
							} else {
								temp_assignments.unset();
							}
							if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp_assignments) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)).getLogical()  == 2 ) {
								temp_organization_org_rel.addMember(_context, org_rel);
							} else if (organization_org_rel.getDeclaredType() instanceof EArray_type) {
								org_rel.unset();
								temp_organization_org_rel.addMember(_context, org_rel);
							}
						}
					}
				} else {
					temp_organization_org_rel.unset();
				}

				_r5_result = temp_organization_org_rel;
			}
		}

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, _r5_result), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
	}

	/**
	 * Flags a relationship when two of its multi-language assignments, or two of its language
	 * assignments, agree on both attribute_name and language.
	 */
	public int rWr3 (SdaiContext _context) throws SdaiException {
		init(_context);

		Value _r6_result;
		{
			{
				Value organization_org_rel = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
				ASdaiModel domain = _context.domain;
				if (organizationRelationshipClass == null)
				{
					try {
						organizationRelationshipClass = Class.forName("quarafen.SAutomotive_design.COrganization_relationship");
					} catch ( ClassNotFoundException e ) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				final Class Class_organization_rel = organizationRelationshipClass;
				organization_org_rel = organization_org_rel.setInstancesAggregate(_context, domain.getInstances(Class_organization_rel));
				Value temp_organization_org_rel = Value.alloc(organization_org_rel).create();

				if (organization_org_rel.getActualJavaType() != 11) {
					for (int i = 1; i <= organization_org_rel.getMemberCount(); i++) {
						Value org_rel = organization_org_rel.getByIndex(i);
						{
							// multi-language assignments that share attribute name and language with another one
							Value multiAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(org_rel, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
							Value temp_multiAssignments = Value.alloc(multiAssignments).create();

							if (multiAssignments.getActualJavaType() != 11) {
								for (int j = 1; j <= multiAssignments.getMemberCount(); j++) {
									{
										Value assignment = multiAssignments.getByIndex(j);
										{
											// Repeats the same usedIn query for each assignment,
											// so others contains the assignment itself as well as
											// its siblings.
											Value others = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(org_rel, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
											Value temp_others = Value.alloc(others).create();

											if (others.getActualJavaType() != 11) {
												for (int k = 1; k <= others.getMemberCount(); k++) {
													Value other = others.getByIndex(k);
													// Both equalities must be TRUE together; if either
													// attribute comparison is undecided the AND is not 2
													// and other is dropped.
													if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, assignment.getAttribute("attribute_name", _context), other.getAttribute("attribute_name", _context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, assignment.getAttribute("language", _context), other.getAttribute("language", _context))).getLogical()  == 2 ) {
														temp_others.addMember(_context, other);
													} else if (others.getDeclaredType() instanceof EArray_type) {
														other.unset();
														temp_others.addMember(_context, other);
													}
												}
											} else {
												temp_others.unset();
											}
											// Threshold is 1 because the assignment matches
											// itself, e.g. A("x", en), B("x", en), C("y", en): A
											// and B each count 2 and are kept, C counts 1 and is
											// not.
											if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp_others) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical()  == 2 ) {
												temp_multiAssignments.addMember(_context, assignment);
											} else if (multiAssignments.getDeclaredType() instanceof EArray_type) {
												assignment.unset();
												temp_multiAssignments.addMember(_context, assignment);
											}
										}
									}
								}
							} else {
								temp_multiAssignments.unset();
							}
							{
								// the same for attribute language assignments
								Value languageAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(org_rel, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
								Value temp_languageAssignments = Value.alloc(languageAssignments).create();

								if (languageAssignments.getActualJavaType() != 11) {
									for (int j = 1; j <= languageAssignments.getMemberCount(); j++) {
										{
											Value assignment = languageAssignments.getByIndex(j);
											{
												Value others = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(org_rel, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
												Value temp_others = Value.alloc(others).create();

												if (others.getActualJavaType() != 11) {
													for (int k = 1; k <= others.getMemberCount(); k++) {
														Value other = others.getByIndex(k);
														if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, assignment.getAttribute("attribute_name", _context), other.getAttribute("attribute_name", _context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, assignment.getAttribute("language", _context), other.getAttribute("language", _context))).getLogical()  == 2 ) {
															temp_others.addMember(_context, other);
														} else if (others.getDeclaredType() instanceof EArray_type) {
															other.unset();
															temp_others.addMember(_context, other);
														}
													}
												} else {
													temp_others.unset();
												}
												if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp_others) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical()  == 2 ) {
													temp_languageAssignments.addMember(_context, assignment);
												} else if (languageAssignments.getDeclaredType() instanceof EArray_type) {
													assignment.unset();
													temp_languageAssignments.addMember(_context, assignment);
												}
											}
										}
									}
								} else {
									temp_languageAssignments.unset();
								}
								// The two duplicate counts are summed, e.g. 0 multi-language plus
								// 2 language duplicates gives 2 > 0, so org_rel is flagged; each
								// duplicate pair contributes 2 because both members are kept.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_context, Value.alloc().addOrUnionOrConcatenate(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp_multiAssignments), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp_languageAssignments)) , Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)).getLogical()  == 2 ) {
									temp_organization_org_rel.addMember(_context, org_rel);
								} else if (organization_org_rel.getDeclaredType() instanceof EArray_type) {
									org_rel.unset();
									temp_organization_org_rel.addMember(_context, org_rel);
								}
							}
						}
					}
				} else {
					temp_organization_org_rel.unset();
				}

				_r6_result = temp_organization_org_rel;
			}
		}

		// Holds only when no relationship carries a duplicate of either kind.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, _r6_result), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
	}

	// Names of violated rules go to _msg; returns 1 if any rule failed, 2 if all held, otherwise 3
	public int run(SdaiContext _context, A_string _msg) throws SdaiException {
		// All three rules are always evaluated, so _msg can receive several names, e.g. wr3 and
		// wr1 failing adds "wr3" and "wr1" and returns 1.
		int _result = 0;
		int _temp = 0;
		_temp = rWr3(_context);
		if (_temp == 1) {
			(_msg).addUnordered("wr3");
		} 
		// Seeds the merged code with wr3's own code before the other rules are folded in.
		_result = _temp;

		_temp = rWr2(_context);
		if (_temp == 1) {
			(_msg).addUnordered("wr2");
			_result = 1;
		} else if (!(_result == 2 && _temp == 2) && _result != 1) {
			_result = 3;
		}

		_temp = rWr1(_context);
		if (_temp == 1) {
			(_msg).addUnordered("wr1");
			_result = 1;
		} else if (!(_result == 2 && _temp == 2) && _result != 1) {
			_result = 3;
		}

		// Codes follow the same LOGICAL encoding as the individual rules, so callers can treat the
		// merged value like a single rule's result.
		return _result;
	}

}
