/*
 * Checks three where rules against every external source instance in the context's domain and
 * returns a logical code; run evaluates them in the order wr3, wr2, wr1, records each rule that
 * comes out FALSE and folds the three codes into one. Each rule follows the same path. It gathers
 * the sources through Class.forName and getInstances, uses usedIn to find the assignment instances
 * that list a source in their items, and filters those with a nested query. It keeps a source when
 * its filtered set is non-empty, and the rule is TRUE only when no source is kept. The only shared
 * state is the init flag, which every rule method sets on entry.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/*
 * Logical values returned by getLogical(): 1 = FALSE, 2 = TRUE, 3 = UNKNOWN.
 * getActualJavaType() returns 11 for an unset value.
 */
public class RRestrict_multi_language_for_external_source {


	/**
	 * Set by the first init call; every later call returns at once.
	 */
	boolean _already_initialized = false;
			
	/**
	 * Each rule method calls this first, so any rule can be evaluated on its own; apart from
	 * setting the flag it does nothing.
	 */
	public void init (SdaiContext context) throws SdaiException {
		if (_already_initialized)
			return;
		
		_already_initialized = true;
	}
	
	//  wr1: no external_source may be an item of a MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT
	//  whose attribute_name is not 'description'.
	public int rWr1 (SdaiContext context) throws SdaiException {
		
		init(context);
		
		// Receives the aggregate of all external source instances found in the domain.
		Value temp_vset_0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		// context.domain must hold an ASdaiModel aggregate; any other type fails here with a
		// ClassCastException.
		ASdaiModel domain = (ASdaiModel) context.domain;
		Class agg_class = null;
			// The entity class is resolved by name at run time; a missing class is rethrown as
			// NoClassDefFoundError, an unchecked Error, not as an SdaiException.
			try {
				agg_class = Class.forName("quarafen.SAutomotive_design.CExternal_source");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		Value vset_0 = temp_vset_0.setInstancesAggregate(context, domain.getInstances(agg_class));
		// set00 accumulates the sources that break the rule; its size alone decides the result at
		// the end.
		Value set00 = Value.alloc(vset_0).create();
		// For an unset source aggregate the loop is skipped and set00 is made unset, not left
		// empty.
		if (vset_0.getActualJavaType() != 11) {
			// Aggregate indices run from 1 to getMemberCount inclusive.
			for (int v_idx = 1; v_idx <= vset_0.getMemberCount(); v_idx++) {
				Value val_element = vset_0.getByIndex(v_idx);
				Value temp_vbag_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value temp_vstring_3 = Value.alloc(ExpressTypes.STRING_TYPE);
				
				// The two-argument set builds the usedIn role: the ITEMS attribute of
				// MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT in the AUTOMOTIVE_DESIGN schema.
				Value vbag_2 = temp_vstring_3.set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN");

				// vbag_1 holds every instance that references this source through that role.
				Value vbag_1 = temp_vbag_1.usedIn(val_element, vbag_2);
				Value set01 = Value.alloc(vbag_1).create();
				if (vbag_1.getActualJavaType() != 11) {
					for (int j_2 = 1; j_2 <= vbag_1.getMemberCount(); j_2++) {
						Value tempExprValue = vbag_1.getByIndex(j_2);
						Value vlogical_3 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value temp_tempExpr_3 = vlogical_3.nequal(context, tempExprValue.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description"));
						// Only TRUE (2) selects the assignment; FALSE and UNKNOWN reject it, so an
						// assignment whose attribute_name is 'description' never counts against
						// the source.
						if (temp_tempExpr_3.getLogical() == 2) {
							set01.addMember(context, tempExprValue);
						} else {
							// For an array-typed aggregate a rejected element is still added, but
							// unset, so the result gets an entry for every element instead of
							// dropping it.
							if (vbag_1.getDeclaredType() instanceof EArray_type) {
								tempExprValue.unset();
								set01.addMember(context, tempExprValue);
							}
						}
					}
				} else {
					set01.unset();
				}
				
				Value temp_vlogical_4 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value vinteger_4 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(set01);
				Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
				// A source offends when at least one assignment survives the filter: a count of 0
				// leaves it out, 1 or more adds it.
				Value temp_vlogical_4_2 = temp_vlogical_4.greater(context, vinteger_4, zero);

				if (temp_vlogical_4_2.getLogical() == 2) {
					set00.addMember(context, val_element);
				} else {
					// Same array rule as for the inner filter: a non-offending source is added
					// unset.
					if (vset_0.getDeclaredType() instanceof EArray_type) {
						val_element.unset();
						set00.addMember(context, val_element);
					}
				}
			}
		} else {
			set00.unset();
		}
		Value temp_vlogical_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value temp_vinteger_2 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		Value temp_vinteger_2_1 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		// The rule holds only when nothing offends: an empty set00 compared to 0 gives TRUE (2),
		// one offending source gives FALSE (1).
		Value vlogical_2 = temp_vlogical_2.equal(context, temp_vinteger_2.sizeOfExt0(context, set00), temp_vinteger_2_1.set(context, 0));
		// The equality result is wrapped in a new logical Value and returned as its code 1, 2 or
		// 3.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, vlogical_2).getLogical();
	}
	
	//  wr2: no external_source may be an item of an ATTRIBUTE_LANGUAGE_ASSIGNMENT
	//  whose attribute_name is not 'description'.
	public int rWr2 (SdaiContext context) throws SdaiException {
		
		init(context);
		Value temp_vset_0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = (ASdaiModel) context.domain;
		Class agg_class = null;
			try {
				agg_class = Class.forName("quarafen.SAutomotive_design.CExternal_source");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		Value vset_0 = temp_vset_0.setInstancesAggregate(context, domain.getInstances(agg_class));
		Value set00 = Value.alloc(vset_0).create();
		if (vset_0.getActualJavaType() != 11) {
			for (int v_idx = 1; v_idx <= vset_0.getMemberCount(); v_idx++) {
				Value val_element = vset_0.getByIndex(v_idx);
				Value temp_vbag_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value temp_vstring_3 = Value.alloc(ExpressTypes.STRING_TYPE);
				// Same query as in rWr1, but over the ITEMS role of ATTRIBUTE_LANGUAGE_ASSIGNMENT.
				Value vbag_2 = temp_vstring_3.set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN");
				Value vbag_1 = temp_vbag_1.usedIn(val_element, vbag_2);
				Value set01 = Value.alloc(vbag_1).create();
				if (vbag_1.getActualJavaType() != 11) {
					for (int j_2 = 1; j_2 <= vbag_1.getMemberCount(); j_2++) {
						Value tempExprValue = vbag_1.getByIndex(j_2);
						Value temp_vlogical_3 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value temp_tempExpr_3 = temp_vlogical_3.nequal(context, tempExprValue.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description"));
						// As in rWr1, only a TRUE inequality with 'description' selects the
						// assignment.
						if (temp_tempExpr_3.getLogical() == 2) {
							set01.addMember(context, tempExprValue);
						} else {
							if (vbag_1.getDeclaredType() instanceof EArray_type) {
								tempExprValue.unset();
								set01.addMember(context, tempExprValue);
							}
						}
					}
				} else {
					set01.unset();
				}
				
				// Same test as in rWr1, written as one expression: more than zero remaining
				// assignments marks the source.
				Value vlogical_4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(set01), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
				if (vlogical_4.getLogical() == 2) {
					set00.addMember(context, val_element);
				} else {
					if (vset_0.getDeclaredType() instanceof EArray_type) {
						val_element.unset();
						set00.addMember(context, val_element);
					}
				}
			}
		} else {
			set00.unset();
		}
		Value temp_vlogical_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value temp_vinteger_2 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		Value temp_vinteger_2_1 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		// TRUE only if no source is referenced by a non-description attribute language assignment.
		Value vlogical_2 = temp_vlogical_2.equal(context, temp_vinteger_2.sizeOfExt0(context, set00), temp_vinteger_2_1.set(context, 0));
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, vlogical_2).getLogical();
	}
	
	//  wr3: for each external_source, no two MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENTs and no two
	//  ATTRIBUTE_LANGUAGE_ASSIGNMENTs may share the same attribute_name and language.
	public int rWr3 (SdaiContext context) throws SdaiException {
		
		init(context);
		Value temp_vset_0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = (ASdaiModel) context.domain;
		Class agg_class = null;
			try {
				agg_class = Class.forName("quarafen.SAutomotive_design.CExternal_source");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		Value vset_0 = temp_vset_0.setInstancesAggregate(context, domain.getInstances(agg_class));
		Value set00 = Value.alloc(vset_0).create();
		if (vset_0.getActualJavaType() != 11) {
			for (int v_idx = 1; v_idx <= vset_0.getMemberCount(); v_idx++) {
				Value val_element = vset_0.getByIndex(v_idx);
				Value temp_vbag_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value temp_vstring_3 = Value.alloc(ExpressTypes.STRING_TYPE);
				// Outer pass over the multi-language assignments that reference this source; set01
				// will hold those that have a duplicate.
				Value vbag_2 = temp_vstring_3.set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN");
				Value vbag_1 = temp_vbag_1.usedIn(val_element, vbag_2);
				Value set01 = Value.alloc(vbag_1).create();
				if (vbag_1.getActualJavaType() != 11) {
					for (int j_2 = 1; j_2 <= vbag_1.getMemberCount(); j_2++) {
						Value tempExprValue = vbag_1.getByIndex(j_2);
						Value temp_vbag_3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
						Value temp_vstring_5 = Value.alloc(ExpressTypes.STRING_TYPE);
						Value vbag_4 = temp_vstring_5.set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN");
						// The same usedIn query is run again for every outer assignment, so a
						// source with n referencing assignments costs n times n comparisons.
						Value vbag_3 = temp_vbag_3.usedIn(val_element, vbag_4);
						Value set03 = Value.alloc(vbag_3).create();
						if (vbag_3.getActualJavaType() != 11) {
							for (int k_4 = 1; k_4 <= vbag_3.getMemberCount(); k_4++) {
								Value tempExprValue_d = vbag_3.getByIndex(k_4);
								Value temp_vlogical_5 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value temp_tempExpr_5 = temp_vlogical_5.equal(context, tempExprValue.getAttribute("attribute_name", context), tempExprValue_d.getAttribute("attribute_name", context));
								Value temp_vlogical_5_d = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value temp_tempExpr_5_d = temp_vlogical_5_d.equal(context, tempExprValue.getAttribute("language", context), tempExprValue_d.getAttribute("language", context));
								// A pair matches only when both attribute_name and language
								// compare equal; AND is TRUE only if both parts are TRUE.
								Value vlogical_5 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, temp_tempExpr_5, temp_tempExpr_5_d);
								if (vlogical_5.getLogical() == 2) {
									set03.addMember(context, tempExprValue_d);
								} else {
									if (vbag_3.getDeclaredType() instanceof EArray_type) {
										tempExprValue_d.unset();
										set03.addMember(context, tempExprValue_d);
									}
								}
							}
						} else {
							set03.unset();
						}
						
						// The threshold is 1 because the outer assignment is also in vbag_3 and
						// matches itself. Example: two assignments with the same attribute_name
						// and language each find a set03 of size 2, so both enter set01; a lone
						// assignment finds only itself, size 1, and is skipped.
						Value vlogical_6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(set03), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
						if (vlogical_6.getLogical() == 2) {
							set01.addMember(context, tempExprValue);
						} else {
							if (vbag_1.getDeclaredType() instanceof EArray_type) {
								tempExprValue.unset();
								set01.addMember(context, tempExprValue);
							}
						}
					}
				} else {
					set01.unset();
				}
				Value temp_vbag_7 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
				Value temp_vstring_9 = Value.alloc(ExpressTypes.STRING_TYPE);
				// Second pass, the same in form, over attribute language assignments, collecting
				// their duplicates in set02; the two kinds are never compared with each other.
				Value vbag_8 = temp_vstring_9.set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN");
				Value vbag_7 = temp_vbag_7.usedIn(val_element, vbag_8);
				Value set02 = Value.alloc(vbag_7).create();
				if (vbag_7.getActualJavaType() != 11) {
					for (int j_8 = 1; j_8 <= vbag_7.getMemberCount(); j_8++) {
						Value tempExprValue_e = vbag_7.getByIndex(j_8);
						Value temp_vbag_9 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
						Value temp_vstring_11 = Value.alloc(ExpressTypes.STRING_TYPE);
						Value vbag_10 = temp_vstring_11.set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN");
						Value vbag_9 = temp_vbag_9.usedIn(val_element, vbag_10);
						Value set04 = Value.alloc(vbag_9).create();
						if (vbag_9.getActualJavaType() != 11) {
							for (int k_10 = 1; k_10 <= vbag_9.getMemberCount(); k_10++) {
								Value tempExprValue_f = vbag_9.getByIndex(k_10);
								Value temp_vlogical_11 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value temp_tempExpr_11 = temp_vlogical_11.equal(context, tempExprValue_e.getAttribute("attribute_name", context), tempExprValue_f.getAttribute("attribute_name", context));
								Value temp_vlogical_11_f = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value temp_tempExpr_11_f = temp_vlogical_11_f.equal(context, tempExprValue_e.getAttribute("language", context), tempExprValue_f.getAttribute("language", context));
								Value vlogical_11 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, temp_tempExpr_11, temp_tempExpr_11_f);
								if (vlogical_11.getLogical() == 2) {
									set04.addMember(context, tempExprValue_f);
								} else {
									if (vbag_9.getDeclaredType() instanceof EArray_type) {
										tempExprValue_f.unset();
										set04.addMember(context, tempExprValue_f);
									}
								}
							}
						} else {
							set04.unset();
						}
						
						// Same greater-than-1 test, since each assignment also matches itself.
						Value vlogical_12 = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(set04), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
						if (vlogical_12.getLogical() == 2) {
							set02.addMember(context, tempExprValue_e);
						} else {
							if (vbag_7.getDeclaredType() instanceof EArray_type) {
								tempExprValue_e.unset();
								set02.addMember(context, tempExprValue_e);
							}
						}
					}
				} else {
					set02.unset();
				}
				
				Value temp_vlogical_13 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value temp_vinteger_13 = Value.alloc();
				// Adds the two duplicate counts; a duplicate of either kind marks the source, e.g.
				// set01 of size 2 and set02 of size 0 give 2, which is greater than 0.
				Value temp_vinteger_13_1 = temp_vinteger_13.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(set01), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(set02));
				Value temp_vlogical_13_1 = temp_vlogical_13.greater(context, temp_vinteger_13_1, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
				if (temp_vlogical_13_1.getLogical() == 2) {
					set00.addMember(context, val_element);
				} else {
					if (vset_0.getDeclaredType() instanceof EArray_type) {
						val_element.unset();
						set00.addMember(context, val_element);
					}
				}
			}
		} else {
			set00.unset();
		}
		Value temp_vlogical_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value temp_vinteger_2 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		Value temp_vinteger_2_1 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		// TRUE only if no source has a duplicated attribute_name and language pair in either kind
		// of assignment.
		Value vlogical_2 = temp_vlogical_2.equal(context, temp_vinteger_2.sizeOfExt0(context, set00), temp_vinteger_2_1.set(context, 0));
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, vlogical_2).getLogical();
	}

	// Evaluates all where rules; the name of each rule that evaluates to FALSE is added to failedRules.
	public int run (SdaiContext context,  A_string failedRules) throws SdaiException {
		// All three rules are always evaluated, even after one fails, so failedRules collects
		// every failing rule, not just the first.
		int res_wr3 = rWr3(context);							
		if (res_wr3 == 1) failedRules.addUnordered("wr3");			
							
		int res_wr2 = rWr2(context);							
		// res_wr3 doubles as the combined result: any FALSE sets it to 1 for good; otherwise any
		// code other than TRUE turns it into UNKNOWN (3).
		if (res_wr2 == 1) {failedRules.addUnordered("wr2"); res_wr3=1;}			
		else 
			if ((res_wr3 != 2 || res_wr2 != 2) && res_wr3 != 1) res_wr3=3;			
				
		int res_wr1 = rWr1(context);							
		// Example: wr3 TRUE and wr2 UNKNOWN have already made it 3; wr1 FALSE now forces 1. If all
		// three are TRUE it stays 2.
		if (res_wr1 == 1) {failedRules.addUnordered("wr1"); res_wr3=1;}			
		else 	
			if ((res_wr3 != 2 || res_wr1 != 2) && res_wr3 != 1) res_wr3=3;			
		// Returns 1 if any rule failed, else 3 if any rule was UNKNOWN, else 2.
		return res_wr3;	
			
	}	
	
}
