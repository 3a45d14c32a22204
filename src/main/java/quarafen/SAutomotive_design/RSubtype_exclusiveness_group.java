/*
 * Evaluates one rule over the CGroup instances in the context's domain: each instance is checked
 * by FType_check_function against five qualified entity names and the integer 3. Instances whose
 * negated result is logical code 2 are collected, and rWr1 returns the logical code of "collection
 * empty". run adds "wr1" to the violations list when that code is 1. The CGroup Class object is
 * cached in a static field shared across objects, and init only sets a per-object flag.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_group
{
    /**
     * Per-object guard; only the first init call changes it.
     */
    boolean _already_initialized = false;
    /**
     * Null until the first rWr1 call loads CGroup, then shared by all objects of this class.
     */
    static Class cachedClass;

    public RSubtype_exclusiveness_group(){}

    public void init(SdaiContext context) throws SdaiException
    {
        if (_already_initialized)
        {
            return;
        }
        _already_initialized = true;
    }

    public int rWr1(SdaiContext context) throws SdaiException
    {
        init(context);
        int i;
        Value member;
        // Five entries, each joining a "*." and "AUTOMOTIVE_DESIGN" string value with one entity
        // name; the list is built per call and reused for each instance checked.
        Value names = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "CLASS")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "CLASS_SYSTEM")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "LANGUAGE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "PRODUCT_CONCEPT_FEATURE_CATEGORY")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "REP_ITEM_GROUP")));
        Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        // Class.forName runs only while the static cache is empty; a failure becomes
        // NoClassDefFoundError.
        Class clazz = cachedClass;
        if(clazz == null)
        {
            try {
                clazz =  Class.forName("quarafen.SAutomotive_design.CGroup");
                cachedClass = clazz;}
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());}
        }
        Value instances = instanceSet.setInstancesAggregate(context,domain.getInstances(clazz));
        Value result = Value.alloc(instances).create();
        // Code 11 from getActualJavaType skips the loop and unsets result instead.
        if(instances.getActualJavaType() != 11)
        {
            for(i = 1; i <= instances.getMemberCount(); i++)
            {
                member = instances.getByIndex(i);
                // Example: 3 groups with check results 2, 2, 2 negate to 1, 1, 1, so none is added
                // and result stays at size 0.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                        new FType_check_function().run(context,member,names,
                                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,3))).getLogical()
                        == 2
                        )
                {
                    result.addMember(context,member);
                }
                else if(instances.getDeclaredType() instanceof EArray_type)
                {
                    // For array-declared input, members that are not kept still occupy their index
                    // as unset entries.
                    member.unset();
                    result.addMember(context,member);
                }
            }
        }
        else result.unset();
        // Continuing the example, SIZEOF(result) is 0, which equals 0, so the TRUE code comes back
        // and run records nothing.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,result),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
    }

    /**
     * Reports "wr1" only for code 1 and returns the code unchanged.
     */
    public int run(SdaiContext context, A_string violations) throws SdaiException
    {
        int retVal = rWr1(context);
        if(retVal == 1)
        {
            violations.addUnordered("wr1");
        }
        return retVal;
    }
}
