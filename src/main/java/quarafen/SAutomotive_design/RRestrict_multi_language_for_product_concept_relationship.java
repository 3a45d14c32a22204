/*
 * Checks three rules over the product_concept_relationship instances of the context's domain and
 * reports each as a logical code. rWr1 and rWr2 collect the relationships that a
 * multi_language_attribute_assignment or an attribute_language_assignment, respectively, reaches
 * through its items while naming an attribute other than "description". rWr3 collects the
 * relationships that carry two or more assignments of one kind sharing both attribute_name and
 * language. Each rule passes only when its collected list is empty. run evaluates wr3, then wr2,
 * then wr1, folds their codes into one result and adds the label of each failed rule to the
 * caller's list.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

// Actual java type 11 marks an unset aggregate; logical values are 1 FALSE, 2 TRUE, 3 UNKNOWN.
public class RRestrict_multi_language_for_product_concept_relationship {
    /**
     * Set by the first init call so later calls return at once; init does no other setup beyond
     * setting this flag.
     */
    boolean _already_initialized = false;
	
    public RRestrict_multi_language_for_product_concept_relationship() {		
	}
	
	public void init(SdaiContext context) throws SdaiException {		
		if(_already_initialized) {
			return;
		}
		
		_already_initialized = true;
		
	}
	
	public int rWr1(SdaiContext context) throws SdaiException {		
		init(context);				
		Value v0_conceptRelationship =Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		// Wraps the domain's product_concept_relationship instances in a generic set, which the
		// loop below filters into v2_list.
		Value v1_set =v0_conceptRelationship.setInstancesAggregate(context, context.domain.getInstances(CProduct_concept_relationship.class));
		Value v2_list =Value.alloc(v1_set).create();
		// An unset source set (type 11) leaves the result list unset rather than empty.
		if(v1_set.getActualJavaType()!=11) {
			for(int i3=1;i3<=v1_set.getMemberCount();i3++) {
				Value v4_instance =v1_set.getByIndex(i3);
				// Inverse lookup in the AUTOMOTIVE_DESIGN schema that gives the bag of assignments
				// whose items attribute refers to this relationship.
				Value v5_list =Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v4_instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				Value v6_list =Value.alloc(v5_list).create();
				if(v5_list.getActualJavaType()!=11) {
					for(int i7=1;i7<=v5_list.getMemberCount();i7++) {
						Value v8_item =v5_list.getByIndex(i7);
						// nequal yields a logical, and only TRUE (2) selects the assignment, so an
						// UNKNOWN comparison drops it just as FALSE does.
						Value v9_logical =Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, v8_item.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description"));
						if(v9_logical.getLogical()==2) {
							v6_list.addMember(context, v8_item);
						} else if(v5_list.getDeclaredType() instanceof EArray_type) {
							v8_item.unset();
							v6_list.addMember(context, v8_item);
						}
					}
				} else {
					v6_list.unset();
				}
				// The relationship is selected once at least one non-description assignment was
				// kept; for example, a kept count of 0 skips it and a count of 1 selects it.
				Value v10_logical =Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v6_list), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
				if(v10_logical.getLogical()==2) {
					v2_list.addMember(context, v4_instance);
				} else if(v1_set.getDeclaredType() instanceof EArray_type) {
					v4_instance.unset();
					v2_list.addMember(context, v4_instance);
				}
			}
		} else {
			v2_list.unset();
		}
		Value v3_integer =Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, v2_list);
		// The rule is TRUE when the selected count equals 0, so any single selected relationship
		// makes it FALSE (1).
		Value v4_logical =Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v3_integer, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
		return v4_logical.getLogical();
		
	}
	
	public int rWr2(SdaiContext context) throws SdaiException {		
		init(context);				
		Value v0_conceptRelationship =Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		Value v1_set =v0_conceptRelationship.setInstancesAggregate(context, context.domain.getInstances(CProduct_concept_relationship.class));
		Value v2_list =Value.alloc(v1_set).create();
		if(v1_set.getActualJavaType()!=11) {
			for(int i3=1;i3<=v1_set.getMemberCount();i3++) {
				Value v4_instance =v1_set.getByIndex(i3);
				// Same filter as rWr1, but applied to attribute_language_assignment references.
				Value v5_list =Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v4_instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				Value v6_list =Value.alloc(v5_list).create();
				if(v5_list.getActualJavaType()!=11) {
					for(int i7=1;i7<=v5_list.getMemberCount();i7++) {
						Value v8_item =v5_list.getByIndex(i7);
						Value v9_logical =Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, v8_item.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description"));
						if(v9_logical.getLogical()==2) {
							v6_list.addMember(context, v8_item);
						} else if(v5_list.getDeclaredType() instanceof EArray_type) {
							v8_item.unset();
							v6_list.addMember(context, v8_item);
						}
					}
				} else {
					v6_list.unset();
				}
				Value v10_logical =Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v6_list), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
				if(v10_logical.getLogical()==2) {
					v2_list.addMember(context, v4_instance);
				} else if(v1_set.getDeclaredType() instanceof EArray_type) {
					v4_instance.unset();
					v2_list.addMember(context, v4_instance);
				}
			}
		} else {
			v2_list.unset();
		}
		Value v3_integer =Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, v2_list);
		Value v4_logical =Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v3_integer, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
		return v4_logical.getLogical();
		
	}
	
	public int rWr3(SdaiContext context) throws SdaiException {		
		init(context);				
		Value v0_conceptRelationship =Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		Value v1_set =v0_conceptRelationship.setInstancesAggregate(context, context.domain.getInstances(CProduct_concept_relationship.class));
		Value v2_list =Value.alloc(v1_set).create();
		if(v1_set.getActualJavaType()!=11) {
			for(int i3=1;i3<=v1_set.getMemberCount();i3++) {
				Value v4_instance =v1_set.getByIndex(i3);
				// Outer pass over the multi-language assignments of this relationship; each
				// assignment is kept only if it has a duplicate.
				Value v5_list =Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v4_instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				Value v6_list =Value.alloc(v5_list).create();
				if(v5_list.getActualJavaType()!=11) {
					for(int i7=1;i7<=v5_list.getMemberCount();i7++) {
						Value v8_item =v5_list.getByIndex(i7);
						// Repeats the same inverse lookup for every outer item, so the item is
						// compared with each assignment on the relationship, including itself.
						Value v9_list =Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v4_instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
						Value v10_list =Value.alloc(v9_list).create();
						if(v9_list.getActualJavaType()!=11) {
							for(int i11=1;i11<=v9_list.getMemberCount();i11++) {
								Value v12_item =v9_list.getByIndex(i11);
								// A pair matches only when attribute_name AND language both
								// compare TRUE; an UNKNOWN from either comparison leaves the pair
								// unmatched.
								Value v13_logical =Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v8_item.getAttribute("attribute_name", context), v12_item.getAttribute("attribute_name", context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v8_item.getAttribute("language", context), v12_item.getAttribute("language", context)));
								if(v13_logical.getLogical()==2) {
									v10_list.addMember(context, v12_item);
								} else if(v9_list.getDeclaredType() instanceof EArray_type) {
									v12_item.unset();
									v10_list.addMember(context, v12_item);
								}
							}
						} else {
							v10_list.unset();
						}
						// The threshold is 1, not 0, because an item whose fields compare TRUE
						// counts itself among its matches; for example, two assignments both
						// giving attribute "name" in the same language each find 2 matches and are
						// both kept.
						Value v14_logical =Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v10_list), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
						if(v14_logical.getLogical()==2) {
							v6_list.addMember(context, v8_item);
						} else if(v5_list.getDeclaredType() instanceof EArray_type) {
							v8_item.unset();
							v6_list.addMember(context, v8_item);
						}
					}
				} else {
					v6_list.unset();
				}
				// Second pass that runs the same duplicate check for attribute_language_assignment
				// references.
				Value v15_list =Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v4_instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				Value v16_list =Value.alloc(v15_list).create();
				if(v15_list.getActualJavaType()!=11) {
					for(int i17=1;i17<=v15_list.getMemberCount();i17++) {
						Value v18_item =v15_list.getByIndex(i17);
						Value v19_list =Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v4_instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
						Value v20_list =Value.alloc(v19_list).create();
						if(v19_list.getActualJavaType()!=11) {
							for(int i21=1;i21<=v19_list.getMemberCount();i21++) {
								Value v22_item =v19_list.getByIndex(i21);
								Value v23_logical =Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v18_item.getAttribute("attribute_name", context), v22_item.getAttribute("attribute_name", context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v18_item.getAttribute("language", context), v22_item.getAttribute("language", context)));
								if(v23_logical.getLogical()==2) {
									v20_list.addMember(context, v22_item);
								} else if(v19_list.getDeclaredType() instanceof EArray_type) {
									v22_item.unset();
									v20_list.addMember(context, v22_item);
								}
							}
						} else {
							v20_list.unset();
						}
						Value v24_logical =Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v20_list), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
						if(v24_logical.getLogical()==2) {
							v16_list.addMember(context, v18_item);
						} else if(v15_list.getDeclaredType() instanceof EArray_type) {
							v18_item.unset();
							v16_list.addMember(context, v18_item);
						}
					}
				} else {
					v16_list.unset();
				}
				// Adds the two duplicate counts, for example 0 + 2 = 2, so a duplicate of either
				// kind selects the relationship.
				Value v25_integer =Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v6_list),Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v16_list));
				Value v26_logical =Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, v25_integer, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
				if(v26_logical.getLogical()==2) {
					v2_list.addMember(context, v4_instance);
				} else if(v1_set.getDeclaredType() instanceof EArray_type) {
					v4_instance.unset();
					v2_list.addMember(context, v4_instance);
				}
			}
		} else {
			v2_list.unset();
		}
		Value v3_integer =Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, v2_list);
		// As in the other rules, the result is TRUE only when no relationship was selected.
		Value v4_logical =Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v3_integer, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
		return v4_logical.getLogical();
		
	}
	
	
	/**
	 * Returns 1, 2 or 3. Only a rule returning FALSE adds its label, so an UNKNOWN rule leaves no
	 * trace in labels.
	 */
	public int run(SdaiContext context, A_string labels) throws SdaiException{
		int logic;
		int result, result_temp;
		
		// a rule returning FALSE (1) is violated and gets its label recorded
		result = rWr3(context);
		if (result == 1){
			labels.addUnordered("wr3");
		}		
		// A FALSE from any later rule forces the combined result to FALSE, whatever earlier rules
		// returned.
		result_temp = rWr2(context);
		if(result_temp == 1){
			result = 1;
			labels.addUnordered("wr2");
		} else {
			// Without a new failure, a FALSE already recorded stays, and otherwise the result
			// becomes UNKNOWN unless both codes are TRUE; for example, wr3 TRUE and wr2 UNKNOWN
			// give 3, and a later TRUE from wr1 leaves it at 3.
			if((result != 2 || result_temp != 2) && result != 1)
				result = 3;
		}		
		result_temp = rWr1(context);
		if(result_temp == 1){
			result = 1;
			labels.addUnordered("wr1");
		} else {
			if((result != 2 || result_temp != 2) && result != 1)
				result = 3;
		}
		logic = result;
		return logic;
	}
	
	
}
