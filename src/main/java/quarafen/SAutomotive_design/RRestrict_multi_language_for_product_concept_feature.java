/*
 * Checks three where-rules against every product concept feature instance in the context's domain,
 * and run combines their logical codes. Each rule first collects the features. It then uses usedIn
 * to find the assignments whose ITEMS refer to each feature, filters those assignments, and flags
 * the feature when the filtered set is not empty. The rule's result is the comparison of the
 * flagged-feature count with zero. The feature class is looked up by reflection on first use and
 * cached in a static field shared by every instance and every rule.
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
 * Holds no data between rule calls except the init flag and the cached feature class; each rule
 * builds its own local aggregates on every call.
 */
public class RRestrict_multi_language_for_product_concept_feature {
    /**
     * Per-instance flag that init sets on its first call; init does nothing else.
     */
    boolean _already_initialized = false;
    /**
     * Null until some rule resolves the feature class by name; afterwards all instances and all
     * three rules reuse it.
     */
    static Class productConceptFeatureClass;

    /**
     * Each rule calls init first; after the first call it returns at once, so calling it
     * repeatedly has no further effect.
     */
    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    // wr1: multi-language attribute assignments on a product concept feature may only target "name" or "description"
    public int rWr1(SdaiContext context) throws SdaiException {
        init(context);
        Value c_0 = null;
        Value c_1 = null;
        Value c_2 = null;
        Value c_0_def = null;
        Value i_1 = null;
        Value a_0 = null;
        Value x_0 = null;

        // An empty typed set that setInstancesAggregate below fills with the feature instances
        // from the domain.
        c_0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain1 = context.domain;
        Class class2 = productConceptFeatureClass;
        // The class is resolved lazily. A ClassNotFoundException is rethrown as
        // NoClassDefFoundError, an Error that is not an SdaiException, so it passes through
        // callers that only catch SdaiException.
        if (class2 == null) {
            try {
                class2 = Class.forName("quarafen.SAutomotive_design.CProduct_concept_feature");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            productConceptFeatureClass = class2;
        }
        Value value1 = c_0.setInstancesAggregate(context, domain1.getInstances(class2));
        // c_1 is created with the same aggregate type as the feature set and collects the features
        // that break the rule.
        c_1 = Value.alloc(value1).create();
        // If the feature aggregate's actual Java type code is 11, the scan is skipped and c_1 is
        // left unset instead of being filled.
        if (value1.getActualJavaType() != 11) {
            // Aggregate indexes are 1-based, so the loop runs up to and including getMemberCount.
            for (int i1 = 1; i1 <= value1.getMemberCount(); i1++) {
                c_2 = value1.getByIndex(i1);
                // Gets the bag of multi-language attribute assignments in the AUTOMOTIVE_DESIGN
                // schema whose ITEMS attribute refers to this feature.
                Value t1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(c_2, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                c_0_def = Value.alloc(t1).create();
                if (t1.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= t1.getMemberCount(); i2++) {
                        i_1 = t1.getByIndex(i2);
                        Value t2 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // The AND is true only when attribute_name differs from both allowed
                        // strings. For example, "label" makes both inequalities true, so the
                        // assignment is collected; "name" makes the second one false, so it is
                        // skipped.
                        Value l_or = t2.AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, i_1.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description")),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, i_1.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "name")));
                        t2 = l_or;
                        // A logical code of 2 is what the filters treat as a match; any other code
                        // leaves the member out.
                        if (t2.getLogical() == 2) {
                            c_0_def.addMember(context, i_1);
                        } else if (t1.getDeclaredType() instanceof EArray_type) {
                            a_0 = i_1;
                            a_0.unset();
                            c_0_def.addMember(context, a_0);
                        }
                    }
                } else {
                    c_0_def.unset();
                }
                // A feature is flagged as soon as at least one assignment on it has a disallowed
                // attribute_name.
                Value t3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(c_0_def), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
                if (t3.getLogical() == 2) {
                    c_1.addMember(context, c_2);
                } else if (value1.getDeclaredType() instanceof EArray_type) {
                    x_0 = c_2;
                    x_0.unset();
                    c_1.addMember(context, x_0);
                }
            }
        } else {
            c_1.unset();
        }
        Value t4 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        // The rule holds only when no feature is flagged. With one flagged feature, the comparison
        // is 1 against 0 and does not come out equal.
        Value l_xor = t4.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, c_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
        t4 = l_xor;
        return t4.getLogical();
    }

    // wr2: attribute language assignments on a product concept feature may only target "name" or "description"
    public int rWr2(SdaiContext context) throws SdaiException {
        init(context);
        Value c_0 = null;
        Value c_1 = null;
        Value c_2 = null;
        Value c_0_def = null;
        Value i_1 = null;
        Value a_0 = null;
        Value x_0 = null;

        c_0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain1 = context.domain;
        Class class2 = productConceptFeatureClass;
        if (class2 == null) {
            try {
                class2 = Class.forName("quarafen.SAutomotive_design.CProduct_concept_feature");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            productConceptFeatureClass = class2;
        }
        Value value1 = c_0.setInstancesAggregate(context, domain1.getInstances(class2));
        c_1 = Value.alloc(value1).create();
        if (value1.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= value1.getMemberCount(); i1++) {
                c_2 = value1.getByIndex(i1);
                // Identical to the first rule except that the assignments scanned are attribute
                // language assignments reached through their ITEMS role.
                Value t1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(c_2, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                c_0_def = Value.alloc(t1).create();
                if (t1.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= t1.getMemberCount(); i2++) {
                        i_1 = t1.getByIndex(i2);
                        Value t2 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // Same test as the first rule: an assignment is collected when its
                        // attribute_name is neither "description" nor "name".
                        Value l_or = t2.AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, i_1.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description")),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, i_1.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "name")));
                        t2 = l_or;
                        if (t2.getLogical() == 2) {
                            c_0_def.addMember(context, i_1);
                        } else if (t1.getDeclaredType() instanceof EArray_type) {
                            a_0 = i_1;
                            a_0.unset();
                            c_0_def.addMember(context, a_0);
                        }
                    }
                } else {
                    c_0_def.unset();
                }
                Value t3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(c_0_def), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
                if (t3.getLogical() == 2) {
                    c_1.addMember(context, c_2);
                } else if (value1.getDeclaredType() instanceof EArray_type) {
                    x_0 = c_2;
                    x_0.unset();
                    c_1.addMember(context, x_0);
                }
            }
        } else {
            c_1.unset();
        }
        Value t4 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        // Passes only when no feature has a disallowed attribute language assignment.
        Value l_xor = t4.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, c_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
        t4 = l_xor;
        return t4.getLogical();
    }

    // wr3: no two assignments of the same kind on a feature may share attribute name and language
    public int rWr3(SdaiContext context) throws SdaiException {
        init(context);
        Value c_0 = null;
        Value c_1 = null;
        Value c_2 = null;
        Value c_0_def = null;
        Value i_1 = null;
        Value c_1_def = null;
        Value a_0 = null;
        Value x_0 = null;

        c_0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain1 = context.domain;
        Class class2 = productConceptFeatureClass;
        if (class2 == null) {
            try {
                class2 = Class.forName("quarafen.SAutomotive_design.CProduct_concept_feature");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            productConceptFeatureClass = class2;
        }
        Value value1 = c_0.setInstancesAggregate(context, domain1.getInstances(class2));
        c_1 = Value.alloc(value1).create();
        if (value1.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= value1.getMemberCount(); i1++) {
                c_2 = value1.getByIndex(i1);
                // First pass: finds duplicate multi-language attribute assignments on this
                // feature.
                Value t1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(c_2, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                c_0_def = Value.alloc(t1).create();
                if (t1.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= t1.getMemberCount(); i2++) {
                        i_1 = t1.getByIndex(i2);
                        // The same usedIn bag is built again for each i_1, and every element of
                        // it, i_1 included, is compared against i_1.
                        Value t2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(c_2, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        c_1_def = Value.alloc(t2).create();
                        if (t2.getActualJavaType() != 11) {
                            for (int i3 = 1; i3 <= t2.getMemberCount(); i3++) {
                                x_0 = t2.getByIndex(i3);
                                Value t3 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                // Two assignments match only when both their attribute_name and
                                // their language are equal.
                                Value l_or = t3.AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, i_1.getAttribute("attribute_name", context), x_0.getAttribute("attribute_name", context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, i_1.getAttribute("language", context), x_0.getAttribute("language", context)));
                                t3 = l_or;
                                if (t3.getLogical() == 2) {
                                    c_1_def.addMember(context, x_0);
                                } else if (t2.getDeclaredType() instanceof EArray_type) {
                                    a_0 = x_0;
                                    a_0.unset();
                                    c_1_def.addMember(context, a_0);
                                }
                            }
                        } else {
                            c_1_def.unset();
                        }
                        // The threshold is 1, not 0, because i_1 is in the bag it scans and
                        // normally matches itself. Two assignments on "name" with the same
                        // language each count 2, so both are collected.
                        Value t4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(c_1_def), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
                        if (t4.getLogical() == 2) {
                            c_0_def.addMember(context, i_1);
                        } else if (t1.getDeclaredType() instanceof EArray_type) {
                            a_0 = i_1;
                            a_0.unset();
                            c_0_def.addMember(context, a_0);
                        }
                    }
                } else {
                    c_0_def.unset();
                }
                // Second pass: c_1_def now gets a new aggregate that collects duplicate attribute
                // language assignments, so whatever the first pass left in it is discarded here.
                Value t5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(c_2, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                c_1_def = Value.alloc(t5).create();
                if (t5.getActualJavaType() != 11) {
                    for (int i4 = 1; i4 <= t5.getMemberCount(); i4++) {
                        // i_1 is reused as the outer element of the second pass; the inner element
                        // gets its own variable, i_1_p2.
                        i_1 = t5.getByIndex(i4);
                        Value t6 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(c_2, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        Value c_1_p2_def = Value.alloc(t6).create();
                        if (t6.getActualJavaType() != 11) {
                            for (int i5 = 1; i5 <= t6.getMemberCount(); i5++) {
                                Value i_1_p2 = t6.getByIndex(i5);
                                Value t7 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                Value l_or2 = t7.AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, i_1.getAttribute("attribute_name", context), i_1_p2.getAttribute("attribute_name", context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, i_1.getAttribute("language", context), i_1_p2.getAttribute("language", context)));
                                t7 = l_or2;
                                if (t7.getLogical() == 2) {
                                    c_1_p2_def.addMember(context, i_1_p2);
                                } else if (t6.getDeclaredType() instanceof EArray_type) {
                                    a_0 = i_1_p2;
                                    a_0.unset();
                                    c_1_p2_def.addMember(context, a_0);
                                }
                            }
                        } else {
                            c_1_p2_def.unset();
                        }
                        // Same self-inclusive count as the first pass: more than one match means
                        // this attribute language assignment repeats a name and language pair.
                        Value t8 = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(c_1_p2_def), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
                        if (t8.getLogical() == 2) {
                            c_1_def.addMember(context, i_1);
                        } else if (t5.getDeclaredType() instanceof EArray_type) {
                            a_0 = i_1;
                            a_0.unset();
                            c_1_def.addMember(context, a_0);
                        }
                    }
                } else {
                    c_1_def.unset();
                }
                // The two duplicate counts are added. For example, 2 duplicates in the first pass
                // plus 0 in the second gives 2 > 0, so the feature is flagged.
                Value t9 = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
                        Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(c_0_def), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(c_1_def)),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
                if (t9.getLogical() == 2) {
                    c_1.addMember(context, c_2);
                } else if (value1.getDeclaredType() instanceof EArray_type) {
                    x_0 = c_2;
                    x_0.unset();
                    c_1.addMember(context, x_0);
                }
            }
        } else {
            c_1.unset();
        }
        Value t10 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        // Passes only when no feature has duplicates of either kind.
        Value l_xor = t10.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, c_1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0));
        t10 = l_xor;
        return t10.getLogical();
    }

    // Evaluates all rules, records the names of failing ones and combines their logical results
    public int run(SdaiContext context, A_string messages) throws SdaiException {
        // Rules run in the order wr3, wr2, wr1, and each failing rule's name is added to messages
        // in that order.
        int n_1 = rWr3(context);
        // A code of 1 is treated as failure, and only then is the rule's name recorded.
        if (n_1 == 1) {
            messages.addUnordered("wr3");
        }
        // Combining the codes: any 1 makes the result 1, all 2 keeps it 2, and any other mix gives
        // 3. For example, wr3 = 2 and wr2 = 3 set n_1 to 3, and a later wr1 = 1 then makes it 1.
        int n_2 = rWr2(context);
        if (n_2 == 1) {
            messages.addUnordered("wr2");
            n_1 = 1;
        } else if (n_1 != 2 || n_2 != 2) {
            if (n_1 != 1) {
                n_1 = 3;
            }
        }
        int n_3 = rWr1(context);
        if (n_3 == 1) {
            messages.addUnordered("wr1");
            n_1 = 1;
        } else if (n_1 != 2 || n_3 != 2) {
            if (n_1 != 1) {
                n_1 = 3;
            }
        }
        // The combined code returned here is separate from messages, which lists only the rules
        // that returned 1.
        return n_1;
    }
}
