/*
 * Checks three rules over every certification instance in the context's domain. Each rule method
 * builds the set of certifications that break its rule and reports TRUE only when that set is
 * empty. Each rule method first calls init, then resolves the certification class through a static
 * cache shared by all instances, gathers the instances with domain.getInstances, and finds the
 * assignments pointing at each certification through usedIn on a role string. run evaluates the
 * rules in the order wr3, wr2, wr1, records each FALSE rule by name in the caller's list, and
 * folds the three results into one logical code.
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
 * Evaluates the where rules of the global rule restrict_multi_language_for_certification.
 */
public class RRestrict_multi_language_for_certification {
    /**
     * Instance flag, so init's body runs at most once per object; a new object starts unset again.
     */
    boolean _already_initialized = false;
    /**
     * Only sets the flag; the context argument is not read, so repeated calls from every rule
     * method cost one boolean test.
     */
    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        } else {
            _already_initialized = true;
        }
    }

// Rules
    /**
     * No certification may be referenced by a multi_language_attribute_assignment whose attribute_name is neither 'name' nor 'purpose'.
     */
    public int rWr1(SdaiContext context) throws SdaiException {
        init(context);
        Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        // Reads the static cache into a local; it is null until the first rule method on any
        // instance has loaded the class.
        Class certificationClass = certificationClassCache;
        if (certificationClass == null) {
            try {
                // A missing class is rethrown as NoClassDefFoundError, an Error rather than an
                // SdaiException, so callers catching only SdaiException will not catch it.
                certificationClass = Class.forName("quarafen.SAutomotive_design.CCertification");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            certificationClassCache = certificationClass;
        }
        // item_1 holds the certification instances of the domain; item_1_copy, allocated from it,
        // collects the certifications that break the rule, and only its size decides the result.
        Value item_1 = instanceSet.setInstancesAggregate(context, domain.getInstances(certificationClass));
        Value item_1_copy = Value.alloc(item_1).create();
        // When item_1 reports actual Java type code 11, no member is visited and the copy is unset
        // instead, which then feeds the final size test.
        if (item_1.getActualJavaType() != 11) {
            // Aggregate indices run from 1 to getMemberCount inclusive.
            for (int loop_propagation_counter = 1; loop_propagation_counter <= item_1.getMemberCount(); loop_propagation_counter++) {
                Value var_certification_1 = item_1.getByIndex(loop_propagation_counter);
                // Collects into a bag every instance that references this certification through
                // the ITEMS attribute of MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT, with the role
                // resolved in schema AUTOMOTIVE_DESIGN.
                Value item_2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(var_certification_1, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value item_2_copy = Value.alloc(item_2).create();
                if (item_2.getActualJavaType() != 11) {
                    for (int loop_propagation_counter_2 = 1; loop_propagation_counter_2 <= item_2.getMemberCount(); loop_propagation_counter_2++) {
                        Value var_multi_language_attribute_assignment_1 = item_2.getByIndex(loop_propagation_counter_2);
                        // Both inequalities are three-valued and combined with AND; only a TRUE
                        // result keeps the assignment, so FALSE or UNKNOWN drops it. For example,
                        // attribute_name 'description' passes, while 'name' or 'purpose' does not.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, var_multi_language_attribute_assignment_1.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "name")), Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, var_multi_language_attribute_assignment_1.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "purpose"))).getLogical() == 2 /* ELogical.TRUE */) {
                            item_2_copy.addMember(context, var_multi_language_attribute_assignment_1);
                        } else {
                            // For array-typed sources, a rejected member is unset and still added,
                            // so the copy keeps one slot per source position and stays aligned
                            // with it.
                            if (item_2.getDeclaredType() instanceof EArray_type) {
                                var_multi_language_attribute_assignment_1.unset();
                                item_2_copy.addMember(context, var_multi_language_attribute_assignment_1);
                            }
                        }
                    }
                } else {
                    item_2_copy.unset();
                }
                // One offending assignment is enough to mark this certification as a violator.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(item_2_copy), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2 /* ELogical.TRUE */) {
                    item_1_copy.addMember(context, var_certification_1);
                } else {
                    if (item_1.getDeclaredType() instanceof EArray_type) {
                        var_certification_1.unset();
                        item_1_copy.addMember(context, var_certification_1);
                    }
                }
            }
        } else {
            item_1_copy.unset();
        }
        // The rule holds when no violator was collected. For example, a certification referenced
        // by assignments named 'name' and 'description' gives item_2_copy size 1, which is greater
        // than 0, so item_1_copy gets size 1 and the equality to 0 yields FALSE (code 1).
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, item_1_copy), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * No certification may be referenced by an attribute_language_assignment whose attribute_name is neither 'name' nor 'purpose'.
     */
    public int rWr2(SdaiContext context) throws SdaiException {
        init(context);
        Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Class certificationClass = certificationClassCache;
        if (certificationClass == null) {
            try {
                certificationClass = Class.forName("quarafen.SAutomotive_design.CCertification");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            certificationClassCache = certificationClass;
        }
        Value item_1 = instanceSet.setInstancesAggregate(context, domain.getInstances(certificationClass));
        Value item_1_copy = Value.alloc(item_1).create();
        if (item_1.getActualJavaType() != 11) {
            for (int loop_propagation_counter = 1; loop_propagation_counter <= item_1.getMemberCount(); loop_propagation_counter++) {
                Value var_certification_1 = item_1.getByIndex(loop_propagation_counter);
                // Same scan as wr1, but the referencing role is the ITEMS attribute of
                // ATTRIBUTE_LANGUAGE_ASSIGNMENT.
                Value item_2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(var_certification_1, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value item_2_copy = Value.alloc(item_2).create();
                if (item_2.getActualJavaType() != 11) {
                    for (int loop_propagation_counter_2 = 1; loop_propagation_counter_2 <= item_2.getMemberCount(); loop_propagation_counter_2++) {
                        Value var_ala_1 = item_2.getByIndex(loop_propagation_counter_2);
                        // Same name/purpose filter as wr1, applied to each
                        // attribute_language_assignment; only a TRUE AND keeps the member.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, var_ala_1.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "name")), Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, var_ala_1.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "purpose"))).getLogical() == 2 /* ELogical.TRUE */) {
                            item_2_copy.addMember(context, var_ala_1);
                        } else {
                            if (item_2.getDeclaredType() instanceof EArray_type) {
                                var_ala_1.unset();
                                item_2_copy.addMember(context, var_ala_1);
                            }
                        }
                    }
                } else {
                    item_2_copy.unset();
                }
                // A certification joins the violators once its filtered bag is non-empty; the
                // return below is TRUE only if none joined.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(item_2_copy), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2 /* ELogical.TRUE */) {
                    item_1_copy.addMember(context, var_certification_1);
                } else {
                    if (item_1.getDeclaredType() instanceof EArray_type) {
                        var_certification_1.unset();
                        item_1_copy.addMember(context, var_certification_1);
                    }
                }
            }
        } else {
            item_1_copy.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, item_1_copy), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * No certification may carry two multi_language_attribute_assignments, or two attribute_language_assignments, with the same attribute_name and language.
     */
    public int rWr3(SdaiContext context) throws SdaiException {
        init(context);
        Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Class certificationClass = certificationClassCache;
        if (certificationClass == null) {
            try {
                certificationClass = Class.forName("quarafen.SAutomotive_design.CCertification");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            certificationClassCache = certificationClass;
        }
        Value item_1 = instanceSet.setInstancesAggregate(context, domain.getInstances(certificationClass));
        Value item_1_copy = Value.alloc(item_1).create();
        if (item_1.getActualJavaType() != 11) {
            for (int loop_propagation_counter = 1; loop_propagation_counter <= item_1.getMemberCount(); loop_propagation_counter++) {
                Value var_certification_1 = item_1.getByIndex(loop_propagation_counter);
                // First pass collects the multi-language assignments of this certification; each
                // of them is then checked for duplicates against the same bag.
                Value item_2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(var_certification_1, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value item_2_copy = Value.alloc(item_2).create();
                if (item_2.getActualJavaType() != 11) {
                    for (int loop_propagation_counter_2 = 1; loop_propagation_counter_2 <= item_2.getMemberCount(); loop_propagation_counter_2++) {
                        Value var_multi_language_attribute_assignment_1 = item_2.getByIndex(loop_propagation_counter_2);
                        // The inner bag is fetched again by a fresh usedIn call for every outer
                        // assignment, so the query runs once per member plus once for the outer
                        // bag.
                        Value item_3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(var_certification_1, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        Value item_3_copy = Value.alloc(item_3).create();
                        if (item_3.getActualJavaType() != 11) {
                            for (int loop_propagation_counter_3 = 1; loop_propagation_counter_3 <= item_3.getMemberCount(); loop_propagation_counter_3++) {
                                Value var_multi_language_attribute_assignment_2 = item_3.getByIndex(loop_propagation_counter_3);
                                // Keeps every inner assignment whose attribute_name and language
                                // both compare TRUE against the outer one. The outer assignment
                                // itself is among the inner members, so a matching self comparison
                                // counts toward the total.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, var_multi_language_attribute_assignment_1.getAttribute("attribute_name", context), var_multi_language_attribute_assignment_2.getAttribute("attribute_name", context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, var_multi_language_attribute_assignment_1.getAttribute("language", context), var_multi_language_attribute_assignment_2.getAttribute("language", context))).getLogical() == 2 /* ELogical.TRUE */) {
                                    item_3_copy.addMember(context, var_multi_language_attribute_assignment_2);
                                } else {
                                    if (item_3.getDeclaredType() instanceof EArray_type) {
                                        var_multi_language_attribute_assignment_2.unset();
                                        item_3_copy.addMember(context, var_multi_language_attribute_assignment_2);
                                    }
                                }
                            }
                        } else {
                            item_3_copy.unset();
                        }
                        // Because of that self match, more than 1 means at least one other
                        // assignment shares the pair. For example, A(name,'en'), B(name,'en') and
                        // C(purpose,'de') give counts of 2, 2 and 1, so A and B are kept and C is
                        // not.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(item_3_copy), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2 /* ELogical.TRUE */) {
                            item_2_copy.addMember(context, var_multi_language_attribute_assignment_1);
                        } else {
                            if (item_2.getDeclaredType() instanceof EArray_type) {
                                var_multi_language_attribute_assignment_1.unset();
                                item_2_copy.addMember(context, var_multi_language_attribute_assignment_1);
                            }
                        }
                    }
                } else {
                    item_2_copy.unset();
                }
                // Second pass repeats the duplicate search over the attribute_language_assignments
                // referencing the same certification.
                Value item_4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(var_certification_1, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value item_4_copy = Value.alloc(item_4).create();
                if (item_4.getActualJavaType() != 11) {
                    for (int loop_propagation_counter_4 = 1; loop_propagation_counter_4 <= item_4.getMemberCount(); loop_propagation_counter_4++) {
                        Value var_ala_2 = item_4.getByIndex(loop_propagation_counter_4);
                        // Re-queried for each outer assignment, as in the first pass.
                        Value item_5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(var_certification_1, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        Value item_5_copy = Value.alloc(item_5).create();
                        if (item_5.getActualJavaType() != 11) {
                            for (int loop_propagation_counter_5 = 1; loop_propagation_counter_5 <= item_5.getMemberCount(); loop_propagation_counter_5++) {
                                Value var_ala_4 = item_5.getByIndex(loop_propagation_counter_5);
                                // Compares attribute_name and language pairwise; only a TRUE AND
                                // of both equalities counts the inner member.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, var_ala_2.getAttribute("attribute_name", context), var_ala_4.getAttribute("attribute_name", context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, var_ala_2.getAttribute("language", context), var_ala_4.getAttribute("language", context))).getLogical() == 2 /* ELogical.TRUE */) {
                                    item_5_copy.addMember(context, var_ala_4);
                                } else {
                                    if (item_5.getDeclaredType() instanceof EArray_type) {
                                        var_ala_4.unset();
                                        item_5_copy.addMember(context, var_ala_4);
                                    }
                                }
                            }
                        } else {
                            item_5_copy.unset();
                        }
                        // More than 1 again discounts the assignment's own match.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(item_5_copy), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2 /* ELogical.TRUE */) {
                            item_4_copy.addMember(context, var_ala_2);
                        } else {
                            if (item_4.getDeclaredType() instanceof EArray_type) {
                                var_ala_2.unset();
                                item_4_copy.addMember(context, var_ala_2);
                            }
                        }
                    }
                } else {
                    item_4_copy.unset();
                }
                // Adds the two duplicate counts; a certification is a violator if either kind of
                // assignment has a duplicate. In the example above the sum is 2 plus 0, which is
                // greater than 0.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(item_2_copy), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(item_4_copy)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2 /* ELogical.TRUE */) {
                    item_1_copy.addMember(context, var_certification_1);
                } else {
                    if (item_1.getDeclaredType() instanceof EArray_type) {
                        var_certification_1.unset();
                        item_1_copy.addMember(context, var_certification_1);
                    }
                }
            }
        } else {
            item_1_copy.unset();
        }
        // TRUE only when no certification had duplicates of either kind.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, item_1_copy), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * Runs all where rules, records the names of the failed ones and returns
     * FALSE if any failed, TRUE if all held, UNKNOWN otherwise.
     */
    public int run(SdaiContext context, A_string failed) throws SdaiException {
        // wr3 runs first and its result seeds the combined value, so a FALSE here is recorded and
        // kept.
        int _local_result = rWr3(context);
        if (_local_result == 1 /* ELogical.FALSE */) {
            failed.addUnordered("wr3");
        }
        // A FALSE from wr2 forces the combined result to FALSE. Otherwise the result drops to
        // UNKNOWN whenever either side is not TRUE, unless it is already FALSE.
        int var_marker_0 = rWr2(context);
        if (var_marker_0 == 1 /* ELogical.FALSE */) {
            failed.addUnordered("wr2");
            _local_result = 1 /* ELogical.FALSE */;
        } else if ((_local_result != 2 /* ELogical.TRUE */ || var_marker_0 != 2 /* ELogical.TRUE */) && _local_result != 1 /* ELogical.FALSE */) {
            _local_result = 3 /* ELogical.UNKNOWN */;
        }
        // wr1 is folded the same way. For example, results TRUE, UNKNOWN and TRUE end as UNKNOWN,
        // and any FALSE ends as FALSE.
        int var_marker_2 = rWr1(context);
        if (var_marker_2 == 1 /* ELogical.FALSE */) {
            failed.addUnordered("wr1");
            _local_result = 1 /* ELogical.FALSE */;
        } else if ((_local_result != 2 /* ELogical.TRUE */ || var_marker_2 != 2 /* ELogical.TRUE */) && _local_result != 1 /* ELogical.FALSE */) {
            _local_result = 3 /* ELogical.UNKNOWN */;
        }
        // Every rule that returned FALSE has had its name added to failed, even after an earlier
        // rule had already failed.
        return _local_result;
    }

    /**
     * Shared by all instances and all three rule methods; set by whichever rule method first finds
     * it null.
     */
    static Class certificationClassCache;

}
