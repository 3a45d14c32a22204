/*
 * Evaluates three rules over every effectivity instance in the context's domain and merges their
 * outcomes into one status code. Each rule method gathers the instances and follows
 * back-references from language-assignment entities whose ITEMS role points at each instance. It
 * filters those references into a temporary aggregate and marks the instance as violating when
 * that aggregate is not empty; the rule passes when no instance is marked. The effectivity class
 * is looked up by reflection once and kept in a static field used by all three rules. run calls
 * the rules in the order wr3, wr2, wr1, appends the name of each rule that returns 1 to the
 * caller's string list, and folds the three results into one code.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_effectivity {
    /**
     * Set by the first init call on this instance; later calls return at once, so the guarded part
     * runs at most once per instance.
     */
    boolean _already_initialized = false;
    /**
     * Lazily filled cache of the effectivity implementation class, static so every instance and
     * every rule shares it; null until the first rule call resolves it.
     */
    static Class effectivityClass;

    /**
     * Called at the start of each rule; apart from setting the flag it does no setup, and the
     * context argument is not read.
     */
    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    /**
     * Checks that no effectivity is referenced by a multi_language_attribute_assignment
     * whose attribute_name differs from 'description'.
     */
    public int rWr1(SdaiContext context) throws SdaiException {
        init(context);
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        // Reuses the cached class when present; otherwise resolves it by name and stores it, so
        // the reflective lookup runs only while the cache is still null.
        Class entityClass = effectivityClass;
        if (entityClass == null) {
            try {
                entityClass = Class.forName("quarafen.SAutomotive_design.CEffectivity");
            } catch (ClassNotFoundException ex) {
                // A missing implementation class surfaces as an Error, not an SdaiException, so
                // callers that catch only SdaiException will not see it.
                throw new NoClassDefFoundError(ex.getMessage());
            }
            effectivityClass = entityClass;
        }
        // Gathers every effectivity instance in the domain models into a set-typed value; the loop
        // below walks it with 1-based indices.
        Value effectivities = instances.setInstancesAggregate(context, domain.getInstances(entityClass));
        // Result aggregate, created with the same type as the source, that collects the
        // effectivities breaking the rule.
        Value violating = Value.alloc(effectivities).create();
        // The loop runs only when the gathered value's actual Java type code is not 11; otherwise
        // the result is left unset rather than empty.
        if (effectivities.getActualJavaType() != 11) {
            for (int i = 1; i <= effectivities.getMemberCount(); i++) {
                Value effectivity = effectivities.getByIndex(i);
                // Bag of the multi_language_attribute_assignment instances in the
                // AUTOMOTIVE_DESIGN schema that reference this effectivity through their ITEMS
                // attribute.
                Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(effectivity,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                // Collects the referencing assignments whose attribute_name is not 'description';
                // it is created with the same type as the back-reference bag.
                Value nonDescription = Value.alloc(assignments).create();
                if (assignments.getActualJavaType() != 11) {
                    for (int j = 1; j <= assignments.getMemberCount(); j++) {
                        Value assignment = assignments.getByIndex(j);
                        // nequal yields a logical, and only a result of 2 keeps the assignment;
                        // any other logical result leaves it out of the count instead of flagging
                        // it.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .nequal(context, assignment.getAttribute("attribute_name", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description")).getLogical() == 2) {
                            nonDescription.addMember(context, assignment);
                        } else if (assignments.getDeclaredType() instanceof EArray_type) {
                            // For an array-typed source, a member that fails the filter is unset
                            // and still added, so the filtered aggregate gets one entry per source
                            // position; set and bag sources simply skip it.
                            assignment.unset();
                            nonDescription.addMember(context, assignment);
                        }
                    }
                } else {
                    // When the back-reference value has type code 11, the filtered value is unset,
                    // and the size test below then runs on that unset value.
                    nonDescription.unset();
                }
                // One referencing assignment with another name is enough: a bag with one
                // 'description' and one 'name' assignment leaves a filtered size of 1, which is
                // greater than 0, so the effectivity is flagged.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nonDescription),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
                    violating.addMember(context, effectivity);
                } else if (effectivities.getDeclaredType() instanceof EArray_type) {
                    // Same array-position handling as for the assignments, applied here to the
                    // effectivity list.
                    effectivity.unset();
                    violating.addMember(context, effectivity);
                }
            }
        } else {
            violating.unset();
        }
        // Returns the logical of size(violating) = 0 as an int; the rule passes only when no
        // effectivity was flagged, and run reads a result of 1 as this rule failing.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violating),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * Checks that no effectivity is referenced by an attribute_language_assignment
     * whose attribute_name differs from 'description'.
     */
    public int rWr2(SdaiContext context) throws SdaiException {
        init(context);
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Class entityClass = effectivityClass;
        if (entityClass == null) {
            try {
                entityClass = Class.forName("quarafen.SAutomotive_design.CEffectivity");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            effectivityClass = entityClass;
        }
        Value effectivities = instances.setInstancesAggregate(context, domain.getInstances(entityClass));
        Value violating = Value.alloc(effectivities).create();
        if (effectivities.getActualJavaType() != 11) {
            for (int i = 1; i <= effectivities.getMemberCount(); i++) {
                Value effectivity = effectivities.getByIndex(i);
                // Same check as rWr1 but over attribute_language_assignment back-references; only
                // the role string differs, so a change to the filter logic has to be made in both
                // methods.
                Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(effectivity,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value nonDescription = Value.alloc(assignments).create();
                if (assignments.getActualJavaType() != 11) {
                    for (int j = 1; j <= assignments.getMemberCount(); j++) {
                        Value assignment = assignments.getByIndex(j);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .nequal(context, assignment.getAttribute("attribute_name", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description")).getLogical() == 2) {
                            nonDescription.addMember(context, assignment);
                        } else if (assignments.getDeclaredType() instanceof EArray_type) {
                            assignment.unset();
                            nonDescription.addMember(context, assignment);
                        }
                    }
                } else {
                    nonDescription.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nonDescription),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
                    violating.addMember(context, effectivity);
                } else if (effectivities.getDeclaredType() instanceof EArray_type) {
                    effectivity.unset();
                    violating.addMember(context, effectivity);
                }
            }
        } else {
            violating.unset();
        }
        // Int result of size(violating) = 0, which run reads the same way as rWr1's.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violating),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * Checks that no effectivity has more than one language assignment
     * for the same attribute_name and language.
     */
    public int rWr3(SdaiContext context) throws SdaiException {
        init(context);
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Class entityClass = effectivityClass;
        if (entityClass == null) {
            try {
                entityClass = Class.forName("quarafen.SAutomotive_design.CEffectivity");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            effectivityClass = entityClass;
        }
        Value effectivities = instances.setInstancesAggregate(context, domain.getInstances(entityClass));
        Value violating = Value.alloc(effectivities).create();
        if (effectivities.getActualJavaType() != 11) {
            for (int i = 1; i <= effectivities.getMemberCount(); i++) {
                Value effectivity = effectivities.getByIndex(i);
                // First half of the check: multi_language_attribute_assignment instances that
                // reference this effectivity.
                Value multiAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(effectivity,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value multiDuplicates = Value.alloc(multiAssignments).create();
                if (multiAssignments.getActualJavaType() != 11) {
                    for (int j = 1; j <= multiAssignments.getMemberCount(); j++) {
                        Value assignment = multiAssignments.getByIndex(j);
                        // Recomputes the same back-reference bag for each assignment instead of
                        // reusing the outer one, so the work per effectivity grows with the square
                        // of its assignment count.
                        Value others = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(effectivity,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        Value sameKey = Value.alloc(others).create();
                        if (others.getActualJavaType() != 11) {
                            for (int k = 1; k <= others.getMemberCount(); k++) {
                                Value other = others.getByIndex(k);
                                // Two assignments match only when both attribute_name and language
                                // compare equal and the AND comes out as 2; the outer assignment
                                // is itself in this bag, so it normally matches itself.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, assignment.getAttribute("attribute_name", context),
                                        other.getAttribute("attribute_name", context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, assignment.getAttribute("language", context),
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
                        // Because an assignment counts in its own group, the threshold is 1: two
                        // assignments that both carry ('description', 'en') each see a group of 2
                        // and are both recorded, while a unique pair sees 1 and is not.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sameKey),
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
                // Second half: the same duplicate search over attribute_language_assignment
                // references; duplicates are sought only within each entity type, never across the
                // two.
                Value languageAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(effectivity,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value languageDuplicates = Value.alloc(languageAssignments).create();
                if (languageAssignments.getActualJavaType() != 11) {
                    for (int j = 1; j <= languageAssignments.getMemberCount(); j++) {
                        Value assignment = languageAssignments.getByIndex(j);
                        Value others = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(effectivity,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        Value sameKey = Value.alloc(others).create();
                        if (others.getActualJavaType() != 11) {
                            for (int k = 1; k <= others.getMemberCount(); k++) {
                                Value other = others.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, assignment.getAttribute("attribute_name", context),
                                        other.getAttribute("attribute_name", context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, assignment.getAttribute("language", context),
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
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sameKey),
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
                // Adds the two duplicate counts and flags the effectivity when the sum is above 0;
                // for example, 2 duplicated multi-language entries and 0 language entries give 2 >
                // 0.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .greater(context,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(multiDuplicates),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(languageDuplicates)),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
                    violating.addMember(context, effectivity);
                } else if (effectivities.getDeclaredType() instanceof EArray_type) {
                    effectivity.unset();
                    violating.addMember(context, effectivity);
                }
            }
        } else {
            violating.unset();
        }
        // Passes only when no effectivity collected duplicates of either kind.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violating),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * Runs the rules as wr3, wr2, wr1 and adds each failing rule's name to messages, so up to
     * three entries are added in that order. The returned code is 1 if any rule returned 1, 2 if
     * all returned 2, and 3 otherwise.
     */
    public int run(SdaiContext context, A_string messages) throws SdaiException {
        int state = rWr3(context);
        if (state == 1) {
            messages.addUnordered("wr3");
        }
        // From here state holds the combined result so far: once 1 it stays 1, it stays 2 only
        // while every rule returned 2, and it becomes 3 when a non-failing rule returned something
        // other than 2 or state was already not 2.
        int wr2State = rWr2(context);
        if (wr2State == 1) {
            messages.addUnordered("wr2");
            state = 1;
        } else if (state == 2 && wr2State == 2 || state == 1) {
        } else {
            // Example: wr3 gives 2 and wr2 gives 3, so state becomes 3; a later 2 from wr1 cannot
            // restore 2, because only the case where both are 2 keeps the value.
            state = 3;
        }
        // wr1 is folded in the same way; a 1 here overrides an earlier 3.
        int wr1State = rWr1(context);
        if (wr1State == 1) {
            messages.addUnordered("wr1");
            state = 1;
        } else if (state == 2 && wr1State == 2 || state == 1) {
        } else {
            state = 3;
        }
        return state;
    }
}
