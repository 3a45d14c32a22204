/*
 * Checks one condition across every instance of CApplied_effectivity_assignment in the context's
 * domain and returns the logical result as an int. rWr1 gathers those instances into p1 and keeps
 * in p1_item each member that meets the condition. It then compares the size of p1_item with zero,
 * and that comparison is the returned result. run wraps rWr1 and adds "wr1" to the caller's
 * message list when the result is 1. The class object is looked up by name once and kept in a
 * static field that every instance shares, while the init flag belongs to each object.
 */
package quarafen.SAutomotive_design;

public class RRestrict_effectivity_assignment_for_class_category_usage
{
    
    /**
     * Set by the first init call so that later calls return at once. It is per object, unlike the
     * static cachedClass.
     */
    boolean _already_initialized = false;
    
    public RRestrict_effectivity_assignment_for_class_category_usage()
    {
        
    }
    
    /**
     * Does no work besides setting the flag. rWr1 calls it on every evaluation, so it must stay
     * cheap and repeatable.
     */
    public void init(quarafen.lang.SdaiContext context) throws quarafen.lang.SdaiException
    {
        if (_already_initialized)
        {
            return;
        }
        _already_initialized = true;
    }
    
    /**
     * Null until the first rWr1 call resolves the class by name. From then on every instance
     * reuses the same Class object.
     */
    static Class cachedClass;
    
    /**
     * Returns the logical code of the test "no applied effectivity assignment breaks the rule".
     * Each member is checked against its items, the type and id of its assigned effectivity, and
     * the context assignments that refer to it.
     */
    public int rWr1(quarafen.lang.SdaiContext context) throws quarafen.lang.SdaiException
    {
        init(context);
        quarafen.lang.Value p1 = quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.SET_GENERIC_TYPE);
        quarafen.lang.ASdaiModel domain = context.domain;
        Class cls = cachedClass;
        if (cls == null)
        {
            try
            {
                cls = Class.forName("quarafen.SAutomotive_design.CApplied_effectivity_assignment");
            }
            catch (ClassNotFoundException cnf)
            {
                // Turns the checked lookup failure into an Error, which can leave a method that
                // declares only SdaiException.
                throw new NoClassDefFoundError(cnf.getMessage());
            }
            cachedClass = cls;
        }
        p1 = p1.setInstancesAggregate(context, domain.getInstances(cls));
        // p1_item is a new, empty aggregate of the same kind as p1. It collects the members that
        // meet the condition.
        quarafen.lang.Value p1_item = quarafen.lang.Value.alloc(p1);
        p1_item = p1_item.create();
        // When p1's actual Java type is 11, the loop is skipped and p1_item is unset at the else
        // branch below.
        if (p1.getActualJavaType() != 11)
        {
            // Members are indexed from 1 up to and including getMemberCount.
            for (int p1MemberIndex = 1; p1MemberIndex <= p1.getMemberCount(); p1MemberIndex++)
            {
                quarafen.lang.Value p1_member = p1.getByIndex(p1MemberIndex);
                // p2 keeps only those items whose type set, from typeOfV, contains
                // PRODUCT_CONCEPT_FEATURE_CATEGORY_USAGE.
                quarafen.lang.Value p2 = p1_member.getAttribute("items", context);
                quarafen.lang.Value p2_item = quarafen.lang.Value.alloc(p2);
                p2_item = p2_item.create();
                if (p2.getActualJavaType() != 11)
                {
                    for (int p2MemberIndex = 1; p2MemberIndex <= p2.getMemberCount(); p2MemberIndex++)
                    {
                        quarafen.lang.Value p2_member = p2.getByIndex(p2MemberIndex);
                        if ((quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).IN(context,
                                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context,
                                        "*.PRODUCT_CONCEPT_FEATURE_CATEGORY_USAGE", "AUTOMOTIVE_DESIGN"), p2_member.typeOfV(context))).getLogical() == 2)
                        {
                            p2_item.addMember(context, p2_member);
                        }
                        else if (p2.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                        {
                            p2_member.unset();
                            p2_item.addMember(context, p2_member);
                        }
                    }
                }
                else
                {
                    p2_item.unset();
                }
                // p3 repeats the p2 filter on a fresh read of items. Below, p2 is used for the "at
                // least one" test and p3 for the count comparison.
                quarafen.lang.Value p3 = p1_member.getAttribute("items", context);
                quarafen.lang.Value p3_item = quarafen.lang.Value.alloc(p3);
                p3_item = p3_item.create();
                if (p3.getActualJavaType() != 11)
                {
                    for (int p3MemberIndex = 1; p3MemberIndex <= p3.getMemberCount(); p3MemberIndex++)
                    {
                        quarafen.lang.Value p3_member = p3.getByIndex(p3MemberIndex);
                        if ((quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).IN(context,
                                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context,
                                        "*.PRODUCT_CONCEPT_FEATURE_CATEGORY_USAGE", "AUTOMOTIVE_DESIGN"), p3_member.typeOfV(context))).getLogical() == 2)
                        {
                            p3_item.addMember(context, p3_member);
                        }
                        else if (p3.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                        {
                            p3_member.unset();
                            p3_item.addMember(context, p3_member);
                        }
                    }
                }
                else
                {
                    p3_item.unset();
                }
                // Holds five effectivity type names. Intersecting this list with the type set of
                // assigned_effectivity shows whether the effectivity is one of these kinds.
                quarafen.lang.Value p4 = quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                p4.addMember(context, quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context,
                        "*.TIME_INTERVAL_BASED_EFFECTIVITY", "AUTOMOTIVE_DESIGN"));
                p4.addMember(context, quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context,
                        "*.DATED_EFFECTIVITY", "AUTOMOTIVE_DESIGN"));
                p4.addMember(context, quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context,
                        "*.SERIAL_NUMBERED_EFFECTIVITY", "AUTOMOTIVE_DESIGN"));
                p4.addMember(context, quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context,
                        "*.LOT_EFFECTIVITY", "AUTOMOTIVE_DESIGN"));
                p4.addMember(context, quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context,
                        "*.PRODUCT_DEFINITION_EFFECTIVITY", "AUTOMOTIVE_DESIGN"));
                // usedIn gathers the instances that refer to p1_member through the named
                // assigned_effectivity_assignment attribute.
                quarafen.lang.Value p5 = quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.BAG_GENERIC_TYPE).usedIn(p1_member,
                        quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context,
                                "*.EFFECTIVITY_CONTEXT_ASSIGNMENT.ASSIGNED_EFFECTIVITY_ASSIGNMENT",
                                "AUTOMOTIVE_DESIGN"));
                quarafen.lang.Value p5_item = quarafen.lang.Value.alloc(p5);
                p5_item = p5_item.create();
                if (p5.getActualJavaType() != 11)
                {
                    for (int p5MemberIndex = 1; p5MemberIndex <= p5.getMemberCount(); p5MemberIndex++)
                    {
                        quarafen.lang.Value p5_member = p5.getByIndex(p5MemberIndex);
                        // Only the referring instances whose type set contains
                        // CLASS_USAGE_EFFECTIVITY_CONTEXT_ASSIGNMENT are kept in p5_item.
                        if ((quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).IN(context,
                                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context,
                                        "*.CLASS_USAGE_EFFECTIVITY_CONTEXT_ASSIGNMENT", "AUTOMOTIVE_DESIGN"), p5_member.typeOfV(context))).getLogical() == 2)
                        {
                            p5_item.addMember(context, p5_member);
                        }
                        else if (p5.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                        {
                            p5_member.unset();
                            p5_item.addMember(context, p5_member);
                        }
                    }
                }
                else
                {
                    p5_item.unset();
                }
                // A member is kept when it has at least one category-usage item AND any one of
                // four things holds: not every item is such a usage, the effectivity is one of the
                // p4 kinds, its id differs from "class usage", or no class-usage context
                // assignment refers to it. Example: if 2 of 3 items match, then 2 > 0 holds and 2
                // ≠ 3 holds, so the member is kept whatever the effectivity is.
                if ((quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).AND(context,
                        quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).greater(context,
                                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(p2_item),
                                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0)),
                        quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).OR(context,
                                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).OR(context,
                                        quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).OR(context,
                                                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).nequal(context,
                                                        quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(p3_item),
                                                        quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(
                                                                p1_member.getAttribute("items", context))),
                                                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).greater(context,
                                                        quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(
                                                                quarafen.lang.Value.alloc().mulOrIntersect(context,
                                                                        p1_member.getAttribute("assigned_effectivity", context).typeOfV(
                                                                                context), p4)),
                                                        quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0))),
                                        quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).nequal(context,
                                                p1_member.getAttribute("assigned_effectivity", context).getAttribute("id", context),
                                                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "class usage"))),
                                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(context,
                                        quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(p5_item),
                                        quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0))))).getLogical() == 2)
                {
                    // Only a condition whose logical code is 2 counts as met. Any other code,
                    // including one that comes from unset attributes, leaves the member out.
                    p1_item.addMember(context, p1_member);
                }
                else if (p1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                {
                    p1_member.unset();
                    p1_item.addMember(context, p1_member);
                }
            }
        }
        else
        {
            p1_item.unset();
        }
        // The result compares the number of kept members with 0, so a single offending assignment
        // is enough to change the outcome.
        quarafen.lang.Value p6 = quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).set(context, quarafen.lang.Value.alloc(
                quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(context,
                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, p1_item),
                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0)));
        return p6.getLogical();
    }
    
    /**
     * The returned code is passed through unchanged.
     */
    public int run(quarafen.lang.SdaiContext context, quarafen.lang.A_string messages) throws quarafen.lang.SdaiException
    {
        int result;
        result = rWr1(context);
        // Only code 1 adds "wr1" to messages. Any other code returns without adding a message.
        if (result == 1)
        {
            messages.addUnordered("wr1");
        }
        return result;
    }
    
}
