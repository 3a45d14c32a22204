/*
 * Evaluates three where-rules over every Resource_requirement_type instance in the context's
 * domain and combines them into one three-valued result. Each rWr method gathers the instances,
 * puts those that break its condition into myWR, and reports TRUE only when myWR ends up with no
 * members. The first two rules flag instances that are referenced through the items of a
 * multi-language or an attribute-language assignment whose attribute_name is not 'description'.
 * The third rule flags instances that carry two assignments of the same kind for the same
 * attribute_name and language. run evaluates the rules in the order wr3, wr2, wr1, records the
 * name of each failing rule in msgs and folds the results into one logical value.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_resource_requirement_type {
    /**
     * Set by the first init call and never reset, so it stays true for the rest of the object's
     * lifetime.
     */
    boolean _already_initialized = false;

    /**
     * Called at the start of every rule method; init does no work besides setting the flag, so
     * repeated calls return at once.
     */
    public void init(SdaiContext rootContext) throws SdaiException {
        if (_already_initialized) {
            return;
        }

        _already_initialized = true;
    }

    /**
     * Returns 2 (TRUE) when no instance is referenced by a multi-language attribute assignment for
     * any attribute other than 'description', and 1 (FALSE) otherwise. The outer loop builds myWR
     * from the violating instances, and the inner loop builds myQueryWR from the offending
     * assignments of one instance.
     */
    public int rWr1(SdaiContext rootContext) throws SdaiException {
        init(rootContext);
        Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        // Collects every CResource_requirement_type instance in the domain as a set; myWR is then
        // filled with the violating instances only.
        Value instances = instanceSet.setInstancesAggregate(rootContext, rootContext.domain.getInstances(CResource_requirement_type.class));
        Value myWR = Value.alloc(instances).create();
        // The filter runs only when instances does not report type code 11; otherwise myWR is
        // unset rather than filled.
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); ++i) {
                Value instance = instances.getByIndex(i);
                // EXPRESS USEDIN gives the bag of entities that refer to this instance through the
                // ITEMS attribute of MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT in the AUTOMOTIVE_DESIGN
                // schema.
                Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(rootContext, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value myQueryWR = Value.alloc(assignments).create();
                if (assignments.getActualJavaType() != 11) {
                    for (int j = 1; j <= assignments.getMemberCount(); ++j) {
                        Value assignment = assignments.getByIndex(j);
                        // nequal yields a logical, and only a TRUE result (2) keeps the
                        // assignment, so a FALSE or UNKNOWN comparison does not count it as
                        // offending.
                        Value notDescription = Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(rootContext, assignment.getAttribute("attribute_name", rootContext), Value.alloc(ExpressTypes.STRING_TYPE).set(rootContext, "description"));
                        if (notDescription.getLogical() == 2) {
                            myQueryWR.addMember(rootContext, assignment);
                        } else if (assignments.getDeclaredType() instanceof EArray_type) {
                            assignment.unset();
                            myQueryWR.addMember(rootContext, assignment);
                        }
                    }
                } else {
                    myQueryWR.unset();
                }

                // The instance violates when at least one offending assignment was kept. For
                // example, assignments named 'description' and 'name' leave a size of 1, and 1 > 0
                // is TRUE.
                Value violates = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rootContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(myQueryWR), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rootContext, 0));
                if (violates.getLogical() == 2) {
                    myWR.addMember(rootContext, instance);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    instance.unset();
                    myWR.addMember(rootContext, instance);
                }
            }
        } else {
            myWR.unset();
        }

        // The rule holds when myWR has no members; the equal result is copied into a LOGICAL
        // value, and its integer code is returned.
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rootContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rootContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rootContext, myWR), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rootContext, 0)));
        int wrFlag = result.getLogical();
        return wrFlag;
    }

    /**
     * Same check as rWr1, but over ATTRIBUTE_LANGUAGE_ASSIGNMENT references; the two rules differ
     * only in the USEDIN role string.
     */
    public int rWr2(SdaiContext rootContext) throws SdaiException {
        init(rootContext);
        Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        Value instances = instanceSet.setInstancesAggregate(rootContext, rootContext.domain.getInstances(CResource_requirement_type.class));
        Value myWR = Value.alloc(instances).create();
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); ++i) {
                Value instance = instances.getByIndex(i);
                Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(rootContext, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value myQueryWR = Value.alloc(assignments).create();
                if (assignments.getActualJavaType() != 11) {
                    for (int j = 1; j <= assignments.getMemberCount(); ++j) {
                        Value assignment = assignments.getByIndex(j);
                        Value notDescription = Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(rootContext, assignment.getAttribute("attribute_name", rootContext), Value.alloc(ExpressTypes.STRING_TYPE).set(rootContext, "description"));
                        if (notDescription.getLogical() == 2) {
                            myQueryWR.addMember(rootContext, assignment);
                        } else if (assignments.getDeclaredType() instanceof EArray_type) {
                            assignment.unset();
                            myQueryWR.addMember(rootContext, assignment);
                        }
                    }
                } else {
                    myQueryWR.unset();
                }

                Value violates = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rootContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(myQueryWR), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rootContext, 0));
                if (violates.getLogical() == 2) {
                    myWR.addMember(rootContext, instance);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    instance.unset();
                    myWR.addMember(rootContext, instance);
                }
            }
        } else {
            myWR.unset();
        }

        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rootContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rootContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rootContext, myWR), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rootContext, 0)));
        int wrFlag = result.getLogical();
        return wrFlag;
    }

    /**
     * Holds when no instance has duplicate language assignments. For each assignment of an
     * instance, the inner loop counts the assignments of the same kind on that instance with equal
     * attribute_name and equal language, and the assignment is a duplicate when that count exceeds
     * 1. Multi-language and attribute-language assignments are checked separately and are never
     * compared with each other.
     */
    public int rWr3(SdaiContext rootContext) throws SdaiException {
        init(rootContext);
        Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        Value instances = instanceSet.setInstancesAggregate(rootContext, rootContext.domain.getInstances(CResource_requirement_type.class));
        Value myWR = Value.alloc(instances).create();
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); ++i) {
                Value instance = instances.getByIndex(i);
                Value multiAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(rootContext, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value multiQueryWR = Value.alloc(multiAssignments).create();
                if (multiAssignments.getActualJavaType() != 11) {
                    for (int j = 1; j <= multiAssignments.getMemberCount(); ++j) {
                        Value assignment = multiAssignments.getByIndex(j);
                        // Repeats the same USEDIN query as multiAssignments, so the comparison set
                        // includes the current assignment itself.
                        Value others = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(rootContext, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        Value myQueryWR = Value.alloc(others).create();
                        if (others.getActualJavaType() != 11) {
                            for (int k = 1; k <= others.getMemberCount(); ++k) {
                                Value other = others.getByIndex(k);
                                // AND of two equal tests, which is TRUE only when both
                                // attribute_name and language match; the current assignment
                                // matches itself when both values are set.
                                Value sameAttributeAndLanguage = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rootContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rootContext, assignment.getAttribute("attribute_name", rootContext), other.getAttribute("attribute_name", rootContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rootContext, assignment.getAttribute("language", rootContext), other.getAttribute("language", rootContext)));
                                if (sameAttributeAndLanguage.getLogical() == 2) {
                                    myQueryWR.addMember(rootContext, other);
                                } else if (others.getDeclaredType() instanceof EArray_type) {
                                    other.unset();
                                    myQueryWR.addMember(rootContext, other);
                                }
                            }
                        } else {
                            myQueryWR.unset();
                        }

                        // The threshold is 1 because the self-match contributes one when both
                        // attributes are set. For example, two assignments both for ('name', 'en')
                        // each find 2 matches and are both kept, while a lone one finds 1 and is
                        // not kept.
                        Value duplicated = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rootContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(myQueryWR), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rootContext, 1));
                        if (duplicated.getLogical() == 2) {
                            multiQueryWR.addMember(rootContext, assignment);
                        } else if (multiAssignments.getDeclaredType() instanceof EArray_type) {
                            assignment.unset();
                            multiQueryWR.addMember(rootContext, assignment);
                        }
                    }
                } else {
                    multiQueryWR.unset();
                }

                // Repeats the same duplicate search for ATTRIBUTE_LANGUAGE_ASSIGNMENT references,
                // and the result goes to attrQueryWR.
                Value attrAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(rootContext, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value attrQueryWR = Value.alloc(attrAssignments).create();
                if (attrAssignments.getActualJavaType() != 11) {
                    for (int j = 1; j <= attrAssignments.getMemberCount(); ++j) {
                        Value assignment = attrAssignments.getByIndex(j);
                        Value others = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(rootContext, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        Value myQueryWR = Value.alloc(others).create();
                        if (others.getActualJavaType() != 11) {
                            for (int k = 1; k <= others.getMemberCount(); ++k) {
                                Value other = others.getByIndex(k);
                                Value sameAttributeAndLanguage = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rootContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rootContext, assignment.getAttribute("attribute_name", rootContext), other.getAttribute("attribute_name", rootContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rootContext, assignment.getAttribute("language", rootContext), other.getAttribute("language", rootContext)));
                                if (sameAttributeAndLanguage.getLogical() == 2) {
                                    myQueryWR.addMember(rootContext, other);
                                } else if (others.getDeclaredType() instanceof EArray_type) {
                                    other.unset();
                                    myQueryWR.addMember(rootContext, other);
                                }
                            }
                        } else {
                            myQueryWR.unset();
                        }

                        Value duplicated = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rootContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(myQueryWR), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rootContext, 1));
                        if (duplicated.getLogical() == 2) {
                            attrQueryWR.addMember(rootContext, assignment);
                        } else if (attrAssignments.getDeclaredType() instanceof EArray_type) {
                            assignment.unset();
                            attrQueryWR.addMember(rootContext, assignment);
                        }
                    }
                } else {
                    attrQueryWR.unset();
                }

                // addOrUnionOrConcatenate adds the two integer sizes here, so a duplicate of
                // either kind makes the instance violate; for example, sizes 2 and 0 give 2 > 0.
                Value violates = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rootContext, Value.alloc().addOrUnionOrConcatenate(rootContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(multiQueryWR), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(attrQueryWR)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rootContext, 0));
                if (violates.getLogical() == 2) {
                    myWR.addMember(rootContext, instance);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    instance.unset();
                    myWR.addMember(rootContext, instance);
                }
            }
        } else {
            myWR.unset();
        }

        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rootContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rootContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rootContext, myWR), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rootContext, 0)));
        int wrFlag = result.getLogical();
        return wrFlag;
    }

    // Logical results: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN
    public int run(SdaiContext rootContext, A_string msgs) throws SdaiException {
        // wr3 serves as the running combined result: it starts as rule 3's value and is then
        // folded with wr2 and wr1 in turn using three-valued AND.
        int wr3 = rWr3(rootContext);
        if (wr3 == 1) {
            // Each failing rule adds its own name to msgs, so one run can report several names.
            msgs.addUnordered("wr3");
        }

        int wr2 = rWr2(rootContext);
        if (wr2 == 1) {
            msgs.addUnordered("wr2");
            // Any FALSE forces the combined result to FALSE, whatever the other rules return.
            wr3 = 1;
        } else if (wr3 != 2 || wr2 != 2) {
            if (wr3 != 1) {
                wr3 = 3;
            }
        }

        // Rule 1 is folded in the same way, so the final value is 1 if any rule is FALSE, 2 if all
        // three are TRUE, and 3 otherwise.
        int wr1 = rWr1(rootContext);
        if (wr1 == 1) {
            msgs.addUnordered("wr1");
            wr3 = 1;
        } else if (wr3 != 2 || wr1 != 2) {
            if (wr3 != 1) {
                wr3 = 3;
            }
        }

        // The combined code is returned, and msgs carries the names of the rules that failed.
        return wr3;
    }
}
