/*
 * Checks three rules over every process_product_association instance in the context's domain. Each
 * rule builds a bag of violating associations and returns the EXPRESS logical of whether that
 * bag's size equals 0. rWr1 and rWr2 flag an association when a
 * multi_language_attribute_assignment or attribute_language_assignment references it through ITEMS
 * for an attribute_name other than 'description'. rWr3 flags an association when two such
 * assignments of one kind share attribute_name and language. run evaluates all three rules,
 * records the label of each failed rule in the caller's string aggregate, and folds the three
 * logicals into a single result.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_process_product_association
{
    /**
     * Per-instance guard for init. After the first call it stays true for the life of this object.
     */
    boolean _already_initialized = false;
    /**
     * Static, so every instance shares it. Whichever rule method runs first loads the class by
     * name, and later calls reuse it.
     */
    static Class processProductAssociationClass;

    /**
     * Each rule method calls this first. Only the first call changes state, by setting the guard
     * flag.
     */
    public void init(SdaiContext context) throws SdaiException
    {
        if (_already_initialized) return;

        _already_initialized = true;
    }

    // Passes when no process_product_association has a multi_language_attribute_assignment
    // for an attribute other than 'description'.
    public int rWr1(SdaiContext context) throws SdaiException
    {
        init(context);
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        // The cached class is read into a local, so the cache field is written only when it was
        // still null.
        Class entityClass = processProductAssociationClass;
        if (entityClass == null)
        {
            try
            {
                entityClass = Class.forName("quarafen.SAutomotive_design.CProcess_product_association");
            }
            catch (ClassNotFoundException e)
            {
                // A missing entity class becomes an Error instead of an SdaiException, so callers
                // that catch only SdaiException will not stop it.
                throw new NoClassDefFoundError(e.getMessage());
            }
            processProductAssociationClass = entityClass;
        }
        // Fills a SET with every instance of the entity class found in the context's domain. That
        // set is the only input the rule iterates over.
        Value associations = instances.setInstancesAggregate(context, domain.getInstances(entityClass));
        // The result aggregate is created with the same type as the source set. This is why the
        // array branches below can depend on the declared type.
        Value violating = Value.alloc(associations).create();
        // 11 marks an indeterminate aggregate
        if (associations.getActualJavaType() != 11)
        {
            // Aggregate members are indexed from 1 through getMemberCount inclusive.
            for (int i = 1; i <= associations.getMemberCount(); i++)
            {
                Value association = associations.getByIndex(i);
                // EXPRESS USEDIN: collects the instances of the named entity in the
                // AUTOMOTIVE_DESIGN schema whose ITEMS attribute references this association.
                Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(association,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value nonDescription = Value.alloc(assignments).create();
                if (assignments.getActualJavaType() != 11)
                {
                    for (int j = 1; j <= assignments.getMemberCount(); j++)
                    {
                        Value assignment = assignments.getByIndex(j);
                        // Only a definite TRUE (2) adds the member. With attribute_name
                        // 'description', nequal gives FALSE (1) and the assignment is skipped. An
                        // UNKNOWN result (3) is skipped as well.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .nequal(context, assignment.getAttribute("attribute_name", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description")).getLogical() == 2)
                        {
                            nonDescription.addMember(context, assignment);
                        }
                        else if (assignments.getDeclaredType() instanceof EArray_type)
                        {
                            // For an array source, a member that fails the test is still added,
                            // but as an unset value. The result then keeps one slot per source
                            // position instead of shrinking.
                            assignment.unset();
                            nonDescription.addMember(context, assignment);
                        }
                    }
                }
                else
                {
                    // If the USEDIN result is indeterminate, the filtered bag is left unset rather
                    // than empty.
                    nonDescription.unset();
                }
                // A single non-description assignment is enough to flag the association. For
                // example, attribute_name values 'description' and 'name' give a size of 1, which
                // is greater than 0.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nonDescription),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2)
                {
                    violating.addMember(context, association);
                }
                else if (associations.getDeclaredType() instanceof EArray_type)
                {
                    association.unset();
                    violating.addMember(context, association);
                }
            }
        }
        else
        {
            violating.unset();
        }
        // Returns 2 when no association was flagged, 1 when at least one was, and 3 when the
        // comparison is unknown. These are the codes that run interprets.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violating),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Passes when no process_product_association has an attribute_language_assignment
    // for an attribute other than 'description'.
    public int rWr2(SdaiContext context) throws SdaiException
    {
        // Same procedure as rWr1, with its own copy of the class lookup. Only the role string
        // passed to USEDIN differs.
        init(context);
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Class entityClass = processProductAssociationClass;
        if (entityClass == null)
        {
            try
            {
                entityClass = Class.forName("quarafen.SAutomotive_design.CProcess_product_association");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            processProductAssociationClass = entityClass;
        }
        Value associations = instances.setInstancesAggregate(context, domain.getInstances(entityClass));
        Value violating = Value.alloc(associations).create();
        if (associations.getActualJavaType() != 11)
        {
            for (int i = 1; i <= associations.getMemberCount(); i++)
            {
                Value association = associations.getByIndex(i);
                // Here the referencing entity is attribute_language_assignment, still reached
                // through its ITEMS attribute.
                Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(association,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value nonDescription = Value.alloc(assignments).create();
                if (assignments.getActualJavaType() != 11)
                {
                    for (int j = 1; j <= assignments.getMemberCount(); j++)
                    {
                        Value assignment = assignments.getByIndex(j);
                        // The same strict test as rWr1. Only assignments whose attribute_name is
                        // definitely not 'description' count toward a violation.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .nequal(context, assignment.getAttribute("attribute_name", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description")).getLogical() == 2)
                        {
                            nonDescription.addMember(context, assignment);
                        }
                        else if (assignments.getDeclaredType() instanceof EArray_type)
                        {
                            assignment.unset();
                            nonDescription.addMember(context, assignment);
                        }
                    }
                }
                else
                {
                    nonDescription.unset();
                }
                // Threshold 0: any counted attribute_language_assignment marks the association as
                // violating.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nonDescription),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2)
                {
                    violating.addMember(context, association);
                }
                else if (associations.getDeclaredType() instanceof EArray_type)
                {
                    association.unset();
                    violating.addMember(context, association);
                }
            }
        }
        else
        {
            violating.unset();
        }
        // Same logical result encoding as rWr1: 1 when any association was flagged, 2 when none
        // was.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violating),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Passes when no process_product_association has two language assignments
    // with the same attribute_name and language.
    public int rWr3(SdaiContext context) throws SdaiException
    {
        // Runs two independent duplicate searches per association, one for each assignment entity.
        // It flags the association if either search finds anything.
        init(context);
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Class entityClass = processProductAssociationClass;
        if (entityClass == null)
        {
            try
            {
                entityClass = Class.forName("quarafen.SAutomotive_design.CProcess_product_association");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            processProductAssociationClass = entityClass;
        }
        Value associations = instances.setInstancesAggregate(context, domain.getInstances(entityClass));
        Value violating = Value.alloc(associations).create();
        if (associations.getActualJavaType() != 11)
        {
            for (int i = 1; i <= associations.getMemberCount(); i++)
            {
                Value association = associations.getByIndex(i);

                // multi-language assignments that are duplicated
                Value multiAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(association,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                // Collects the assignments that have at least one other assignment of the same
                // kind with the same key.
                Value multiDuplicates = Value.alloc(multiAssignments).create();
                if (multiAssignments.getActualJavaType() != 11)
                {
                    for (int j = 1; j <= multiAssignments.getMemberCount(); j++)
                    {
                        Value assignment = multiAssignments.getByIndex(j);
                        // The USEDIN bag is recomputed for every outer member, so the inner scan
                        // walks the same set of assignments. That set includes the outer
                        // assignment itself.
                        Value others = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(association,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        Value sameKey = Value.alloc(others).create();
                        if (others.getActualJavaType() != 11)
                        {
                            for (int k = 1; k <= others.getMemberCount(); k++)
                            {
                                Value other = others.getByIndex(k);
                                // Both equalities must be definitely TRUE. If either attribute is
                                // unset, equal can yield UNKNOWN, and the AND then does not count
                                // as a match.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, assignment.getAttribute("attribute_name", context),
                                        other.getAttribute("attribute_name", context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, assignment.getAttribute("language", context),
                                        other.getAttribute("language", context))).getLogical() == 2)
                                {
                                    sameKey.addMember(context, other);
                                }
                                else if (others.getDeclaredType() instanceof EArray_type)
                                {
                                    other.unset();
                                    sameKey.addMember(context, other);
                                }
                            }
                        }
                        else
                        {
                            sameKey.unset();
                        }
                        // The threshold is 1, not 0, because the assignment always matches itself.
                        // Example: A and B both have name 'x' and language L, and C has name 'y'.
                        // A and B each get a sameKey size of 2 and are added. C gets 1 and is not
                        // added.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sameKey),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2)
                        {
                            multiDuplicates.addMember(context, assignment);
                        }
                        else if (multiAssignments.getDeclaredType() instanceof EArray_type)
                        {
                            assignment.unset();
                            multiDuplicates.addMember(context, assignment);
                        }
                    }
                }
                else
                {
                    multiDuplicates.unset();
                }

                // attribute language assignments that are duplicated
                Value languageAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(association,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value languageDuplicates = Value.alloc(languageAssignments).create();
                // Second pass, identical to the first but over attribute_language_assignment
                // instances. The two kinds are never compared with each other.
                if (languageAssignments.getActualJavaType() != 11)
                {
                    for (int j = 1; j <= languageAssignments.getMemberCount(); j++)
                    {
                        Value assignment = languageAssignments.getByIndex(j);
                        // As in the first pass, this re-query includes the outer assignment, so a
                        // match against itself is expected.
                        Value others = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(association,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        Value sameKey = Value.alloc(others).create();
                        if (others.getActualJavaType() != 11)
                        {
                            for (int k = 1; k <= others.getMemberCount(); k++)
                            {
                                Value other = others.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .AND(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, assignment.getAttribute("attribute_name", context),
                                        other.getAttribute("attribute_name", context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, assignment.getAttribute("language", context),
                                        other.getAttribute("language", context))).getLogical() == 2)
                                {
                                    sameKey.addMember(context, other);
                                }
                                else if (others.getDeclaredType() instanceof EArray_type)
                                {
                                    other.unset();
                                    sameKey.addMember(context, other);
                                }
                            }
                        }
                        else
                        {
                            sameKey.unset();
                        }
                        // Same self-match reasoning as the first pass: only a sameKey size of 2 or
                        // more marks a duplicate.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sameKey),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2)
                        {
                            languageDuplicates.addMember(context, assignment);
                        }
                        else if (languageAssignments.getDeclaredType() instanceof EArray_type)
                        {
                            assignment.unset();
                            languageDuplicates.addMember(context, assignment);
                        }
                    }
                }
                else
                {
                    languageDuplicates.unset();
                }

                // Adds the two integer sizes. For example, 2 multi-language duplicates plus 0
                // language duplicates gives 2, which is greater than 0, so the association is
                // flagged.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .greater(context,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(multiDuplicates),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(languageDuplicates)),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2)
                {
                    violating.addMember(context, association);
                }
                else if (associations.getDeclaredType() instanceof EArray_type)
                {
                    association.unset();
                    violating.addMember(context, association);
                }
            }
        }
        else
        {
            violating.unset();
        }
        // Passes only when no association had a duplicate of either kind.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violating),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Logical results: 1 = false, 2 = true, 3 = unknown
    public int run(SdaiContext context, A_string results) throws SdaiException
    {
        // rWr3 holds rule wr3's own result first, then serves as the running combined result
        // returned at the end.
        int rWr3,rWr2,rWr1;

        // All three rules are always evaluated in the order wr3, wr2, wr1, even after a failure.
        // As a result, every failing rule's label is recorded.
        rWr3 = rWr3(context);
        if (rWr3 == 1) results.addUnordered("wr3");

        rWr2 = rWr2(context);
        // A FALSE from wr2 forces the combined result to FALSE, whatever wr3 returned.
        if (rWr2 == 1)
        {
            results.addUnordered("wr2");
            rWr3 = 1;
        }
        else
        {
            // Downgrades to UNKNOWN only if the combined result is not already FALSE. Example: wr3
            // gives 2 and wr2 gives 3, so the combined result becomes 3.
            if (rWr3 != 2 || rWr2 != 2)
                if (rWr3 != 1) rWr3 = 3;
        }

        rWr1 = rWr1(context);
        // Same folding as for wr2: FALSE wins, then UNKNOWN, and the result stays TRUE only if
        // every rule gave 2.
        if (rWr1 == 1)
        {
            results.addUnordered("wr1");
            rWr3 = 1;
        }
        else
        {
            if (rWr3 != 2 || rWr1 != 2)
                if (rWr3 != 1) rWr3 = 3;
        }

        // The combined logical is 1 if any rule failed, 2 if all passed, and 3 otherwise.
        return rWr3;
    }
}
