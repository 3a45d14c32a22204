/*
 * Checks three rules over all action instances found in the context's domain models and combines
 * their results in run. rWr1 and rWr2 flag an action when a multi-language or attribute-language
 * assignment that lists it in ITEMS names an attribute other than "name" or "description". rWr3
 * flags an action when two of its multi-language assignments, or two of its attribute-language
 * assignments, share both attribute_name and language. Each rule gathers flagged actions into an
 * aggregate and yields the logical TRUE code only when that aggregate is empty. All three rules
 * share a lazily loaded action class held in a static field.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_action {
    /**
     * Set by the first init call on this instance; init does nothing else, so later calls return
     * at once.
     */
    boolean _already_initialized = false;
    /**
     * Cached action class shared by all instances; it stays null until the first rule resolves it
     * by name, after which every rule reuses it.
     */
    static Class actionClass;

    /**
     * Guarded one-time setup called at the start of each rule; the shown body does not use the
     * context argument.
     */
    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    /**
     * Returns 2 (TRUE) when no action is referenced by a multi-language attribute assignment
     * naming an attribute other than "name" or "description", and 1 (FALSE) when at least one is;
     * the code comes from comparing the count of flagged actions with zero.
     */
    public int rWr1(SdaiContext context) throws SdaiException {
        init(context);
        Value allActions_va = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel _md = context.domain;
        Class class_tmp = actionClass;
        // The class is looked up by name only on the first call; a missing class is rethrown as
        // NoClassDefFoundError, an Error that callers catching SdaiException will not catch.
        if (class_tmp == null) {
            try {
                class_tmp = Class.forName("quarafen.SAutomotive_design.CAction");
            } catch (ClassNotFoundException exc) {
                throw new NoClassDefFoundError(exc.getMessage());
            }
            actionClass = class_tmp;
        }
        // Gathers every action instance in the domain models into a set; this is the aggregate the
        // loop below walks.
        allActions_va = allActions_va.setInstancesAggregate(context, _md.getInstances(class_tmp));
        // Empty aggregate of the same type as the action set, collecting the actions that break
        // the rule.
        Value badActions_va = Value.alloc(allActions_va).create();
        // 11 marks an unset (indeterminate) aggregate
        if (allActions_va.getActualJavaType() != 11) {
            Value action_va;
            // Aggregate indices are 1-based, so the loop runs from 1 to the member count
            // inclusive.
            for (int i = 1; i <= allActions_va.getMemberCount(); i++) {
                action_va = allActions_va.getByIndex(i);
                Value multiLangCloneAssignments_va = Value.alloc(
                        ExpressTypes.BAG_GENERIC_TYPE);
                // usedIn gives the assignments whose ITEMS attribute refers to this action within
                // the AUTOMOTIVE_DESIGN schema; an action referenced by none gives an empty bag
                // and is never flagged.
                multiLangCloneAssignments_va = multiLangCloneAssignments_va.usedIn(
                        action_va, Value.alloc(ExpressTypes.STRING_TYPE)
                                  .set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS",
                                               "AUTOMOTIVE_DESIGN"));
                // Will hold this action's assignments whose attribute_name is neither
                // "description" nor "name".
                Value badLangs_va = Value.alloc(multiLangCloneAssignments_va)
                                .create();
                if (multiLangCloneAssignments_va.getActualJavaType() != 11) {
                    Value multilangatribute_va;
                    for (int j = 1; j <= multiLangCloneAssignments_va.getMemberCount(); j++) {
                        // Both inequalities must be TRUE for the assignment to be kept; for
                        // example attribute_name "id" makes both TRUE, while "name" makes one
                        // FALSE and the assignment is skipped.
                        multilangatribute_va = multiLangCloneAssignments_va.
                                                               getByIndex(j);
                        // logical value 2 is TRUE
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .AND(context,
                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).
                                         nequal(context,
                                                multilangatribute_va.getAttribute(
                                                        "attribute_name",
                                                        context),
                                                Value.alloc(
                                                        ExpressTypes.STRING_TYPE).set(
                                                        context,
                                                        "description")),
                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(
                                         context,
                                         multilangatribute_va.getAttribute(
                                                 "attribute_name", context),
                                         Value.alloc(ExpressTypes.STRING_TYPE)
                                           .set(context, "name"))).getLogical() ==
                            2) {
                            // Reached only when the AND is exactly TRUE; any other result, such as
                            // UNKNOWN, goes to the else branch.
                            badLangs_va.addMember(context, multilangatribute_va);
                        } else {
                            // When the source aggregate is an array, a rejected element is unset
                            // and still added, so the result gets an unset member in its place;
                            // for other aggregate types it is skipped.
                            if (multiLangCloneAssignments_va.getDeclaredType()
                                        instanceof EArray_type) {
                                multilangatribute_va.unset();
                                badLangs_va.addMember(context, multilangatribute_va);
                            }
                        }
                    }
                } else {
                    // An unset source leaves the filtered result unset as well.
                    badLangs_va.unset();
                }
                // A single offending assignment is enough: a size of 1 is greater than 0, so the
                // action is recorded.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badLangs_va),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))
                    .getLogical() == 2) {
                    badActions_va.addMember(context, action_va);
                } else {
                    if (allActions_va.getDeclaredType() instanceof EArray_type) {
                        action_va.unset();
                        badActions_va.addMember(context, action_va);
                    }
                }
            }
        } else {
            badActions_va.unset();
        }
        // Logical result of "flagged count equals 0": no flagged actions gives 2 (TRUE), one or
        // more gives 1 (FALSE).
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(
                                context,
                                badActions_va),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,
                                0))).getLogical();
    }

    /**
     * Same check as rWr1 but over attribute-language assignments; the flow, filtering and result
     * coding are identical.
     */
    public int rWr2(SdaiContext context) throws
            SdaiException {
        init(context);
        Value allActions_va = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel _md = context.domain;
        Class class_tmp = actionClass;
        if (class_tmp == null) {
            try {
                class_tmp = Class.forName("quarafen.SAutomotive_design.CAction");
            } catch (ClassNotFoundException exc) {
                throw new NoClassDefFoundError(exc.getMessage());
            }
            actionClass = class_tmp;
        }
        allActions_va = allActions_va.setInstancesAggregate(context, _md.getInstances(class_tmp));
        Value badActions_va = Value.alloc(allActions_va).create();
        if (allActions_va.getActualJavaType() != 11) {
            Value action_va;
            for (int i = 1; i <= allActions_va.getMemberCount(); i++) {
                action_va = allActions_va.getByIndex(i);
                Value attributeLangAsgmnts_va = Value.alloc(
                        ExpressTypes.BAG_GENERIC_TYPE);
                // Only ATTRIBUTE_LANGUAGE_ASSIGNMENT instances pointing at this action through
                // ITEMS are gathered.
                attributeLangAsgmnts_va = attributeLangAsgmnts_va.usedIn(action_va,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                        "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS",
                        "AUTOMOTIVE_DESIGN"));
                Value badLangs_va = Value.alloc(attributeLangAsgmnts_va).
                                            create();
                if (attributeLangAsgmnts_va.getActualJavaType() != 11) {
                    Value attributelangasgnmt_va;
                    for (int j = 1; j <= attributeLangAsgmnts_va.getMemberCount();
                                  j++) {
                        attributelangasgnmt_va = attributeLangAsgmnts_va.getByIndex(j);
                        // Kept only when the attribute name differs from both allowed names and
                        // the AND is exactly TRUE.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(
                                context, attributelangasgnmt_va.getAttribute(
                                "attribute_name", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                context, "description")),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).
                                nequal(context, attributelangasgnmt_va.getAttribute(
                                "attribute_name", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                context, "name"))).getLogical() ==
                            2) {
                            badLangs_va.addMember(context,
                                                  attributelangasgnmt_va);
                        } else {
                            if (attributeLangAsgmnts_va.getDeclaredType() instanceof
                                EArray_type) {
                                attributelangasgnmt_va.unset();
                                badLangs_va.addMember(context,
                                                      attributelangasgnmt_va);
                            }
                        }
                    }
                } else {
                    badLangs_va.unset();
                }
                // For example, an action with one assignment naming an attribute outside the two
                // allowed ones gives a size of 1 and is flagged.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badLangs_va),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))
                    .getLogical() == 2) {
                    badActions_va.addMember(context, action_va);
                } else {
                    if (allActions_va.getDeclaredType() instanceof EArray_type) {
                        action_va.unset();
                        badActions_va.addMember(context, action_va);
                    }
                }
            }
        } else {
            badActions_va.unset();
        }
        // TRUE only when no action was flagged.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(
                                context,
                                badActions_va),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,
                                0))).getLogical();
    }

    /**
     * Returns TRUE when no action has duplicated language assignments, that is, two multi-language
     * assignments or two attribute-language assignments referencing it with equal attribute_name
     * and language.
     */
    public int rWr3(SdaiContext context) throws
            SdaiException {
        init(context);
        Value allActions_va = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel _md = context.domain;
        Class class_tmp = actionClass;
        if (class_tmp == null) {
            try {
                class_tmp = Class.forName("quarafen.SAutomotive_design.CAction");
            } catch (ClassNotFoundException exc) {
                throw new NoClassDefFoundError(exc.getMessage());
            }
            actionClass = class_tmp;
        }
        allActions_va = allActions_va.setInstancesAggregate(context, _md.getInstances(class_tmp));
        // Collects actions that have at least one duplicated assignment of either kind.
        Value nonUniqueEnts_va = Value.alloc(allActions_va).create();
        if (allActions_va.getActualJavaType() != 11) {
            Value action_va, assignment_va, _atribute_va;
            for (int i = 1; i <= allActions_va.getMemberCount(); i++) {
                action_va = allActions_va.getByIndex(i);
                Value srcBag_va = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                // Multi-language assignments of this action; each one is compared below against
                // the same set, queried again.
                srcBag_va = srcBag_va.usedIn(action_va,
                                             Value.alloc(ExpressTypes.STRING_TYPE)
                                             .set(context,
                        "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS",
                        "AUTOMOTIVE_DESIGN"));
                // Receives each assignment that has a twin in the same set.
                Value first_va = Value.alloc(srcBag_va).create();
                if (srcBag_va.getActualJavaType() != 11) {
                    for (int j = 1; j <= srcBag_va.getMemberCount(); j++) {
                        assignment_va = srcBag_va.getByIndex(j);
                        Value res_va = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                        // The same usedIn query is repeated for each assignment to give the
                        // candidates it is compared with.
                        res_va = res_va.usedIn(action_va,
                                               Value.alloc(ExpressTypes.STRING_TYPE)
                                               .set(context,
                                "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS",
                                "AUTOMOTIVE_DESIGN"));
                        Value second_va = Value.alloc(res_va).create();
                        if (res_va.getActualJavaType() != 11) {
                            for (int k = 1; k <= res_va.getMemberCount();
                                          k++) {
                                _atribute_va = res_va.getByIndex(k);
                                // A candidate matches when both attribute_name and language
                                // compare equal; the assignment itself is among the candidates and
                                // counts as its own match when those comparisons are TRUE.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                                    AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                        assignment_va.getAttribute(
                                        "attribute_name", context),
                                        _atribute_va.getAttribute("attribute_name",
                                        context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                        assignment_va.getAttribute(
                                        "language", context),
                                        _atribute_va.getAttribute("language",
                                        context))).getLogical() ==
                                    2) {
                                    second_va.addMember(context, _atribute_va);
                                } else {
                                    if (res_va.getDeclaredType() instanceof
                                        EArray_type) {
                                        _atribute_va.unset();
                                        second_va.addMember(context, _atribute_va);
                                    }
                                }
                            }
                        } else {
                            second_va.unset();
                        }
                        // The threshold is 1, not 0, because the assignment's own match is
                        // counted: with two assignments sharing name and language, each sees a
                        // size of 2 and both are recorded, while a lone assignment sees 1 and is
                        // not.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                second_va),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(
                                context, 1)).getLogical() == 2) {
                            first_va.addMember(context, assignment_va);
                        } else {
                            if (srcBag_va.getDeclaredType() instanceof EArray_type) {
                                assignment_va.unset();
                                first_va.addMember(context, assignment_va);
                            }
                        }
                    }
                } else {
                    first_va.unset();
                }
                Value src_va = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                // Repeats the duplicate search for attribute-language assignments, collecting
                // duplicates into src_va_c.
                src_va = src_va.usedIn(action_va,
                                       Value.alloc(ExpressTypes.STRING_TYPE).
                                       set(context,
                        "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS",
                        "AUTOMOTIVE_DESIGN"));
                Value src_va_c = Value.alloc(src_va).create();
                if (src_va.getActualJavaType() != 11) {
                    for (int j = 1; j <= src_va.getMemberCount(); j++) {
                        assignment_va = src_va.getByIndex(j);
                        Value src1_va = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                        src1_va = src1_va.usedIn(action_va,
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                                "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS",
                                "AUTOMOTIVE_DESIGN"));
                        Value src1_va_c = Value.alloc(src1_va).create();
                        if (src1_va.getActualJavaType() != 11) {
                            for (int k = 1; k <= src1_va.getMemberCount();
                                          k++) {
                                _atribute_va = src1_va.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).
                                        equal(context, assignment_va.
                                        getAttribute("attribute_name", context),
                                        _atribute_va.getAttribute("attribute_name",
                                        context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).
                                        equal(context, assignment_va.
                                        getAttribute("language", context),
                                        _atribute_va.getAttribute("language",
                                        context))).getLogical() ==
                                    2) {
                                    src1_va_c.addMember(context, _atribute_va);
                                } else {
                                    if (src1_va.getDeclaredType() instanceof EArray_type) {
                                        _atribute_va.unset();
                                        src1_va_c.addMember(context, _atribute_va);
                                    }
                                }
                            }
                        } else {
                            src1_va_c.unset();
                        }
                        // Same threshold of 1, so that an assignment matching only itself is not
                        // counted.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                src1_va_c),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(
                                context, 1)).getLogical() == 2) {
                            src_va_c.addMember(context, assignment_va);
                        } else {
                            if (src_va.getDeclaredType() instanceof EArray_type) {
                                assignment_va.unset();
                                src_va_c.addMember(context, assignment_va);
                            }
                        }
                    }
                } else {
                    src_va_c.unset();
                }
                // The two duplicate counts are summed; for example 2 multi-language duplicates and
                // 0 attribute-language duplicates give 2, which is greater than 0, so the action
                // is recorded.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(first_va),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(src_va_c)),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).
                    getLogical() == 2) {
                    nonUniqueEnts_va.addMember(context, action_va);
                } else {
                    if (allActions_va.getDeclaredType() instanceof EArray_type) {
                        action_va.unset();
                        nonUniqueEnts_va.addMember(context, action_va);
                    }
                }
            }
        } else {
            nonUniqueEnts_va.unset();
        }
        // TRUE only when no action was recorded as having duplicates.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,
                nonUniqueEnts_va),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).
        getLogical();
    }

    // logical values: 1 FALSE, 2 TRUE, 3 UNKNOWN
    public int run(SdaiContext context, A_string errorList) throws SdaiException {
        // Rules run in the order wr3, wr2, wr1, and the name of each rule that returns FALSE is
        // added to errorList, so at most three names are added per call.
        int result = rWr3(context);
        if (result == 1) {
           errorList.addUnordered("wr3");
        }
        // Any FALSE makes the overall result FALSE; otherwise it stays TRUE only if every rule so
        // far returned TRUE, and becomes UNKNOWN (3) otherwise.
        int result2 = rWr2(context);
        if (result2 == 1) {
           errorList.addUnordered("wr2");
           result = 1;
        } else if (!(result == 2 && result2 == 2)) {
            // An earlier FALSE is kept even when this rule returns TRUE or UNKNOWN.
            if (result != 1) {
                result = 3;
            }
        }
        // Example: wr3 TRUE and wr2 UNKNOWN give 3 after wr2; wr1 TRUE then leaves 3, while wr1
        // FALSE gives 1 and adds "wr1".
        result2 = rWr1(context);
        if (result2 == 1) {
           errorList.addUnordered("wr1");
           result = 1;
        } else if (!(result == 2 && result2 == 2)) {
            if (result != 1) {
                result = 3;
            }
        }
        // Returns 1, 2 or 3 in the same logical coding each rule uses.
        return result;
    }

}
