/*
 * Evaluates one rule over the CFounded_item instances in the context's domain: rWr1 sends each
 * instance, a three-entry list of qualified entity names and the integer 3 to
 * FType_check_function. It keeps the instances whose negated result is code 2 and returns the
 * logical code of "none kept". run records "wr1" in the violations list when that code is 1. The
 * class lookup is cached in a static field shared across objects, and init only sets a per-object
 * flag.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_founded_item
{
    boolean _already_initialized = false;
    /**
     * Filled with CFounded_item on the first rWr1 call, then reused by every object of this class.
     */
    static Class cachedClass;

    public RSubtype_exclusiveness_founded_item(){}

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
        // Three entries, each a string value of "*." and "AUTOMOTIVE_DESIGN" joined with one
        // entity name; the same list goes to the check for each instance.
        Value names = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "COMPOSITE_CURVE_SEGMENT")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "SURFACE_PATCH")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "VIEW_VOLUME")));
        Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Class clazz = cachedClass;
        if(clazz == null)
        {
            try {
                clazz =  Class.forName("quarafen.SAutomotive_design.CFounded_item");
                cachedClass = clazz;}
            catch (ClassNotFoundException e) {
                // A missing class surfaces as NoClassDefFoundError, not as SdaiException.
                throw new NoClassDefFoundError(e.getMessage());}
        }
        Value instances = instanceSet.setInstancesAggregate(context,domain.getInstances(clazz));
        Value result = Value.alloc(instances).create();
        if(instances.getActualJavaType() != 11)
        {
            for(i = 1; i <= instances.getMemberCount(); i++)
            {
                member = instances.getByIndex(i);
                // Example: if FType_check_function gives 1 for one of 3 instances, NOT turns it
                // into 2, that instance enters result, and rWr1 returns 1.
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
                    // Array-declared input keeps its positions by adding an unset placeholder for
                    // each member that is not kept.
                    member.unset();
                    result.addMember(context,member);
                }
            }
        }
        else result.unset();
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,result),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
    }

    /**
     * Returns rWr1's code as is, adding "wr1" to violations only for code 1.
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
