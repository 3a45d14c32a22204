/*
 * Checks one condition on every CEffectivity_relationship in the context's domain. It keeps each
 * relationship whose relating or related effectivity is a lot, serial-numbered or
 * product-definition effectivity. It returns the logical result of comparing the number kept with
 * zero. rWr1 first builds the two name lists and then filters the instances against them. run
 * reports "wr1" when the result is 1. The resolved class is cached in a static field that every
 * instance shares.
 */
package quarafen.SAutomotive_design;

public class RRestrict_effectivity_for_effectivity_relationship
{
    
    /**
     * Per-object flag, set by the first init call. Nothing else depends on it.
     */
    boolean _already_initialized = false;
    
    public RRestrict_effectivity_for_effectivity_relationship()
    {
        
    }
    
    public void init(quarafen.lang.SdaiContext context) throws quarafen.lang.SdaiException
    {
        if (_already_initialized)
        {
            return;
        }
        _already_initialized = true;
    }
    
    /**
     * Null until rWr1 first resolves the class by name. It is then reused by every instance.
     */
    static Class cachedClass;
    
    public int rWr1(quarafen.lang.SdaiContext context) throws quarafen.lang.SdaiException
    {
        init(context);
        // Each name is the prefix built from "*." and the schema name, joined to the entity name.
        // p1 holds the three names to test relating_effectivity against.
        quarafen.lang.Value p1 = quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        p1.addMember(context, quarafen.lang.Value.alloc().addOrUnionOrConcatenate(context,
                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "LOT_EFFECTIVITY")));
        p1.addMember(context, quarafen.lang.Value.alloc().addOrUnionOrConcatenate(context,
                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "SERIAL_NUMBERED_EFFECTIVITY")));
        p1.addMember(context, quarafen.lang.Value.alloc().addOrUnionOrConcatenate(context,
                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "PRODUCT_DEFINITION_EFFECTIVITY")));
        // Same three names as p1, built separately and tested against related_effectivity.
        quarafen.lang.Value p2 = quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        p2.addMember(context, quarafen.lang.Value.alloc().addOrUnionOrConcatenate(context,
                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "LOT_EFFECTIVITY")));
        p2.addMember(context, quarafen.lang.Value.alloc().addOrUnionOrConcatenate(context,
                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "SERIAL_NUMBERED_EFFECTIVITY")));
        p2.addMember(context, quarafen.lang.Value.alloc().addOrUnionOrConcatenate(context,
                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(context, "PRODUCT_DEFINITION_EFFECTIVITY")));
        quarafen.lang.Value p3 = quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.SET_GENERIC_TYPE);
        quarafen.lang.ASdaiModel domain = context.domain;
        Class cls = cachedClass;
        if (cls == null)
        {
            try
            {
                cls = Class.forName("quarafen.SAutomotive_design.CEffectivity_relationship");
            }
            catch (ClassNotFoundException cnf)
            {
                // A failed lookup becomes an Error, so it does not have to be declared beside
                // SdaiException.
                throw new NoClassDefFoundError(cnf.getMessage());
            }
            cachedClass = cls;
        }
        p3 = p3.setInstancesAggregate(context, domain.getInstances(cls));
        quarafen.lang.Value p3_item = quarafen.lang.Value.alloc(p3);
        p3_item = p3_item.create();
        // When p3's actual Java type is 11, nothing is filtered and p3_item is unset in the else
        // branch.
        if (p3.getActualJavaType() != 11)
        {
            for (int p3MemberIndex = 1; p3MemberIndex <= p3.getMemberCount(); p3MemberIndex++)
            {
                quarafen.lang.Value p3_member = p3.getByIndex(p3MemberIndex);
                // A relationship is kept when either side's type set shares at least one name with
                // its list. Example: if relating_effectivity is a LOT_EFFECTIVITY, the
                // intersection with p1 has size 1 > 0, so the relationship is kept whatever the
                // related side is.
                if ((quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).OR(context,
                        quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).greater(context,
                                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(quarafen.lang.Value.alloc().mulOrIntersect(context, p1, p3_member.getAttribute("relating_effectivity", context).typeOfV(context))),
                                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0)),
                        quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).greater(context,
                                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(quarafen.lang.Value.alloc().mulOrIntersect(context, p2, p3_member.getAttribute("related_effectivity", context).typeOfV(context))),
                                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical() == 2)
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
        // Compares the number of kept relationships with 0. Any relationship that uses one of the
        // listed effectivity kinds affects the result.
        quarafen.lang.Value p4 = quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).set(context, quarafen.lang.Value.alloc(
                quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(context,
                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, p3_item),
                quarafen.lang.Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, 0)));
        return p4.getLogical();
    }
    
    public int run(quarafen.lang.SdaiContext context, quarafen.lang.A_string messages) throws quarafen.lang.SdaiException
    {
        int result;
        result = rWr1(context);
        // Result 1 adds "wr1" to messages. Every code is returned to the caller as it is.
        if (result == 1)
        {
            messages.addUnordered("wr1");
        }
        return result;
    }
    
}
