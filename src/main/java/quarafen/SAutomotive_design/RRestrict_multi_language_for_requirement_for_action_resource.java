/*
 * Checks three rules over every CRequirement_for_action_resource instance in the context's domain
 * and combines their logical results in run. Each rule method gathers those instances into a set
 * and finds, for each requirement, the assignment entities that point at it through their ITEMS
 * attribute, using an EXPRESS-style USEDIN query. It keeps only the requirements that fail the
 * rule, and the rule holds (returns 2) when none are kept. rWr1 and rWr2 flag requirements
 * carrying multi-language or attribute-language assignments whose attribute_name is not
 * "description". rWr3 flags requirements where two assignments share both attribute_name and
 * language. The rule methods share only the lazily loaded class cached in the static __class__
 * field.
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
 * Holds one WHERE rule per rWr method plus run, which evaluates all of them; the only per-object
 * state is the init flag.
 */
public class RRestrict_multi_language_for_requirement_for_action_resource {

    /**
     * Set by the first init call so that later calls return at once; no other field depends on it.
     */
    boolean _already_initialized = false;

    /**
     * Called at the start of every rule method, so its body takes effect once per object however
     * many rules run; at present it only flips the flag.
     */
    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        } else {
            _already_initialized = true;
        }
    }

    // 1st WHERE rule
    public int rWr1(SdaiContext context) throws SdaiException {
        init(context);
        // Placeholder aggregate of generic set type; it is replaced by the instance aggregate two
        // steps below.
        Value requirements$part$0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel inst$model = context.domain;
        // Resolves the requirement class once and caches it in the static __class__, which all
        // three rules and all objects share; a missing class surfaces as NoClassDefFoundError
        // rather than a checked exception.
        Class class$ = __class__;
        if (class$ == null) {
            try {
                class$ = Class.forName("quarafen.SAutomotive_design.CRequirement_for_action_resource");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            __class__ = class$;
        }
        requirements$part$0 = requirements$part$0.setInstancesAggregate(context, inst$model.getInstances(class$));
        // An empty aggregate shaped like the source; it collects only the requirements that break
        // the rule, and its size decides the result.
        Value requirements = Value.alloc(requirements$part$0).create();
        // When the actual Java type code is 11 the loop is skipped and requirements is left unset
        // instead of empty.
        if (requirements$part$0.getActualJavaType() != 11) {
            int requirements$counter = 1;
            // Aggregate indices are 1-based, so the loop runs from 1 up to and including the
            // member count.
            while (requirements$counter <= requirements$part$0.getMemberCount()) {
                Value r = requirements$part$0.getByIndex(requirements$counter);

                // Bag of every entity that references r through the ITEMS attribute of
                // MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT in schema AUTOMOTIVE_DESIGN; an r nobody
                // references gives an empty bag.
                Value sq$part$1 = Value.alloc(
                        ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                        r,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                                "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS",
                                "AUTOMOTIVE_DESIGN"));
                Value sq = Value.alloc(sq$part$1).create();
                if (sq$part$1.getActualJavaType() != 11) {
                    int sq$counter = 1;
                    while (sq$counter <= sq$part$1.getMemberCount()) {
                        Value ma = sq$part$1.getByIndex(sq$counter);
                        // An assignment is kept only when the not-equal test is TRUE (2); FALSE,
                        // and any other code such as UNKNOWN, drops it.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
                                ma.getAttribute("attribute_name", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description")).getLogical() == 2) {
                            sq.addMember(context, ma);
                        } else {
                            // For an array-declared source, a rejected element is still added in
                            // unset form so positions stay aligned; for sets and bags it is simply
                            // skipped.
                            if (sq$part$1.getDeclaredType() instanceof EArray_type) {
                                ma.unset();
                                sq.addMember(context, ma);
                            }
                        }
                        sq$counter++;
                    }
                } else {
                    sq.unset();
                }

                // r breaks the rule once at least one non-"description" assignment remains. For
                // example, assignments named "description" and "name" leave sq with one member, 1
                // > 0 is TRUE, and r is collected.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sq),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
                    requirements.addMember(context, r);
                } else {
                    // Same array rule as above: rejected requirements are kept as unset slots only
                    // when the source is declared as an array.
                    if (requirements$part$0.getDeclaredType() instanceof EArray_type) {
                        r.unset();
                        requirements.addMember(context, r);
                    }
                }
                requirements$counter++;
            }
        } else {
            requirements.unset();
        }

        // The rule is TRUE only when no requirement was collected. One offending requirement makes
        // the size 1, the equality FALSE, and the method returns 1, which run reports as "wr1".
        Value returnValue$0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, requirements),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
        return returnValue$0.getLogical();
    }
    /**
     * Lazily filled class cache read by every rule method; it is null until the first rule runs.
     */
    static Class __class__;

    // 2nd WHERE rule
    public int rWr2(SdaiContext context) throws SdaiException {
        init(context);
        Value requirements$part$0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel inst$model = context.domain;
        Class class$ = __class__;
        if (class$ == null) {
            try {
                class$ = Class.forName("quarafen.SAutomotive_design.CRequirement_for_action_resource");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            __class__ = class$;
        }
        requirements$part$0 = requirements$part$0.setInstancesAggregate(context, inst$model.getInstances(class$));
        Value requirements = Value.alloc(requirements$part$0).create();
        if (requirements$part$0.getActualJavaType() != 11) {
            int requirements$counter = 1;
            while (requirements$counter <= requirements$part$0.getMemberCount()) {
                Value r = requirements$part$0.getByIndex(requirements$counter);

                // Collects every ATTRIBUTE_LANGUAGE_ASSIGNMENT entity whose ITEMS attribute
                // references r.
                Value sq$part$1 = Value.alloc(
                        ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                        r,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                                "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS",
                                "AUTOMOTIVE_DESIGN"));
                Value sq = Value.alloc(sq$part$1).create();
                if (sq$part$1.getActualJavaType() != 11) {
                    int sq$counter = 1;
                    while (sq$counter <= sq$part$1.getMemberCount()) {
                        Value assignment = sq$part$1.getByIndex(sq$counter);
                        // Only TRUE (2) keeps the assignment; the same array placeholder rule
                        // applies in the else branch.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
                                assignment.getAttribute("attribute_name", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description")).getLogical() == 2) {
                            sq.addMember(context, assignment);
                        } else {
                            if (sq$part$1.getDeclaredType() instanceof EArray_type) {
                                assignment.unset();
                                sq.addMember(context, assignment);
                            }
                        }
                        sq$counter++;
                    }
                } else {
                    sq.unset();
                }

                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sq),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
                    requirements.addMember(context, r);
                } else {
                    if (requirements$part$0.getDeclaredType() instanceof EArray_type) {
                        r.unset();
                        requirements.addMember(context, r);
                    }
                }
                requirements$counter++;
            }
        } else {
            requirements.unset();
        }

        // Returns 2 when no requirement has a non-"description" attribute-language assignment,
        // otherwise the logical result of a failed equality.
        Value returnValue$0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, requirements),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
        return returnValue$0.getLogical();
    }

    // 3rd WHERE rule
    public int rWr3(SdaiContext context) throws SdaiException {
        init(context);
        Value requirements$part$0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel inst$model = context.domain;
        Class class$ = __class__;
        if (class$ == null) {
            try {
                class$ = Class.forName("quarafen.SAutomotive_design.CRequirement_for_action_resource");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            __class__ = class$;
        }
        requirements$part$0 = requirements$part$0.setInstancesAggregate(context, inst$model.getInstances(class$));
        Value requirements = Value.alloc(requirements$part$0).create();
        if (requirements$part$0.getActualJavaType() != 11) {
            int requirements$counter = 1;
            while (requirements$counter <= requirements$part$0.getMemberCount()) {
                Value r = requirements$part$0.getByIndex(requirements$counter);
                // Outer bag of multi-language assignments on r; sar keeps those that have at least
                // one twin.
                Value sar$part$1 = Value.alloc(
                        ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                        r,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                                "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS",
                                "AUTOMOTIVE_DESIGN"));
                Value sar = Value.alloc(sar$part$1).create();
                if (sar$part$1.getActualJavaType() != 11) {
                    int sar$counter = 1;
                    while (sar$counter <= sar$part$1.getMemberCount()) {
                        Value ma = sar$part$1.getByIndex(sar$counter);

                        // The same USEDIN bag is recomputed for every ma rather than reused; q
                        // gathers the members matching ma, and ma always matches itself.
                        Value q$part$2 = Value.alloc(
                                ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                                r,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                        context,
                                        "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS",
                                        "AUTOMOTIVE_DESIGN"));
                        Value q = Value.alloc(q$part$2).create();
                        if (q$part$2.getActualJavaType() != 11) {
                            int q$counter = 1;
                            while (q$counter <= q$part$2.getMemberCount()) {
                                Value masq = q$part$2.getByIndex(q$counter);
                                // Both the attribute_name and the language equalities must be TRUE
                                // together; any other AND result leaves masq out of q.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
                                        context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                                context,
                                                ma.getAttribute("attribute_name", context),
                                                masq.getAttribute("attribute_name", context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                                ma.getAttribute("language", context),
                                                masq.getAttribute("language", context))).getLogical() == 2) {
                                    q.addMember(context, masq);
                                } else {
                                    if (q$part$2.getDeclaredType() instanceof EArray_type) {
                                        masq.unset();
                                        q.addMember(context, masq);
                                    }
                                }
                                q$counter++;
                            }
                        } else {
                            q.unset();
                        }

                        // The threshold is 1, not 0, because q includes ma itself. With
                        // A(description,en), B(description,en) and C(description,de): A gives
                        // q={A,B} of size 2 and is kept, while C gives q={C} of size 1 and is
                        // dropped, so sar ends with A and B.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(
                                context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(q),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                            sar.addMember(context, ma);
                        } else {
                            if (sar$part$1.getDeclaredType() instanceof EArray_type) {
                                ma.unset();
                                sar.addMember(context, ma);
                            }
                        }
                        sar$counter++;
                    }
                } else {
                    sar.unset();
                }

                // Repeats the duplicate search for attribute-language assignments; it has its own
                // sar1 and q, so the two kinds are never compared with each other.
                Value sar1$part$1 = Value.alloc(
                        ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                        r,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context,
                                "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS",
                                "AUTOMOTIVE_DESIGN"));
                Value sar1 = Value.alloc(sar1$part$1).create();
                if (sar1$part$1.getActualJavaType() != 11) {
                    int sar1$counter = 1;
                    while (sar1$counter <= sar1$part$1.getMemberCount()) {
                        Value ma1 = sar1$part$1.getByIndex(sar1$counter);

                        // Again the full bag of attribute-language assignments on r, filtered
                        // against ma1 for matching attribute_name and language.
                        Value q$part$2 = Value.alloc(
                                ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                                r,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                        context,
                                        "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS",
                                        "AUTOMOTIVE_DESIGN"));
                        Value q = Value.alloc(q$part$2).create();
                        if (q$part$2.getActualJavaType() != 11) {
                            int q$counter = 1;
                            while (q$counter <= q$part$2.getMemberCount()) {
                                Value masq = q$part$2.getByIndex(q$counter);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
                                        context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                                context,
                                                ma1.getAttribute("attribute_name", context),
                                                masq.getAttribute("attribute_name", context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                                ma1.getAttribute("language", context),
                                                masq.getAttribute("language", context))).getLogical() == 2) {
                                    q.addMember(context, masq);
                                } else {
                                    if (q$part$2.getDeclaredType() instanceof EArray_type) {
                                        masq.unset();
                                        q.addMember(context, masq);
                                    }
                                }
                                q$counter++;
                            }
                        } else {
                            q.unset();
                        }

                        // Keeps ma1 only when some other attribute-language assignment on r shares
                        // both fields with it.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(
                                context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(q),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                            sar1.addMember(context, ma1);
                        } else {
                            if (sar1$part$1.getDeclaredType() instanceof EArray_type) {
                                ma1.unset();
                                sar1.addMember(context, ma1);
                            }
                        }
                        sar1$counter++;
                    }
                } else {
                    sar1.unset();
                }

                // Adds the two duplicate counts, so r fails if either kind has a duplicate; for
                // example sar of size 2 and sar1 of size 0 give 2 > 0, and r is collected.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(
                        context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sar),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sar1)),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
                    requirements.addMember(context, r);
                } else {
                    if (requirements$part$0.getDeclaredType() instanceof EArray_type) {
                        r.unset();
                        requirements.addMember(context, r);
                    }
                }
                requirements$counter++;
            }
        } else {
            requirements.unset();
        }

        // TRUE only when no requirement has a duplicated (attribute_name, language) pair in either
        // assignment kind.
        Value returnValue$0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, requirements),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
        return returnValue$0.getLogical();
    }

    /**
     * Evaluates the rules in the order 3, 2, 1, adds the label of each rule that returns FALSE to
     * msg, and returns a combined logical code.
     */
    public int run(SdaiContext context, A_string msg) throws SdaiException {
        // logical results: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN
        // 3rd rule evaluation:
        int enter3rdRuleResult = rWr3(context);
        if (enter3rdRuleResult == 1) {
            msg.addUnordered("wr3");
        }
        // The combined result starts from rule 3, so a FALSE there is kept unchanged by the later
        // branches.
        int result = enter3rdRuleResult;

        // 2nd rule evaluation:
        int enter2ndRuleResult = rWr2(context);
        // Any FALSE forces the combined result to 1; once it is 1 no later rule can change it.
        if (enter2ndRuleResult == 1) {
            msg.addUnordered("wr2");
            result = 1;
        } else {
            // Otherwise the result stays TRUE only if both it and this rule are TRUE. For example,
            // rule 3 TRUE and rule 2 UNKNOWN give 3, and a TRUE from rule 1 then leaves it at 3.
            if (!(result == 2 && enter2ndRuleResult == 2) && result != 1) {
                result = 3;
            }
        }

        // 1st rule evaluation:
        int enter1stRuleResult = rWr1(context);
        if (enter1stRuleResult == 1) {
            msg.addUnordered("wr1");
            result = 1;
        } else {
            // Same merge for rule 1: a non-FALSE result keeps a prior 1, keeps 2 only when both
            // are 2, and otherwise becomes 3.
            if (!(result == 2 && enter1stRuleResult == 2) && result != 1) {
                result = 3;
            }
        }

        // Returns 1 if any rule was FALSE, 2 if all were TRUE, and otherwise 3, given rule results
        // drawn from 1, 2 and 3.
        return result;
    }
}
