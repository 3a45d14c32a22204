/*
 * Checks one rule over the CGeometric_tolerance instances found in the context's domain. rWr1
 * assembles fifteen qualified entity names and runs FType_check_function on each instance with
 * that list and the integer 3. It gathers the instances whose negated result is logical code 2 and
 * reports, as a logical code, whether that gathering is empty. run turns a code of 1 into a "wr1"
 * entry in the caller's violations list and passes the code back. A static field caches the Class
 * object for all objects of this class, and init only guards itself with a per-object flag.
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
 * Every rWr1 call queries the domain again, so results follow the domain's current contents.
 */
public class RSubtype_exclusiveness_geometric_tolerance
{
    /**
     * True after the first init call; init then returns at once and does nothing else.
     */
    boolean _already_initialized = false;
    /**
     * Shared cache of CGeometric_tolerance's Class, null until the first successful lookup in
     * rWr1.
     */
    static Class cachedClass;

    public RSubtype_exclusiveness_geometric_tolerance(){}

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
        // Fifteen entries, one per tolerance entity name, each formed by joining a "*." and
        // "AUTOMOTIVE_DESIGN" string value with that name through addOrUnionOrConcatenate; editing
        // this block changes only the list handed to FType_check_function.
        Value names = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "ANGULARITY_TOLERANCE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "CIRCULAR_RUNOUT_TOLERANCE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "COAXIALITY_TOLERANCE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "CONCENTRICITY_TOLERANCE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "CYLINDRICITY_TOLERANCE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "FLATNESS_TOLERANCE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "LINE_PROFILE_TOLERANCE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "PARALLELISM_TOLERANCE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "PERPENDICULARITY_TOLERANCE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "POSITION_TOLERANCE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "ROUNDNESS_TOLERANCE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "STRAIGHTNESS_TOLERANCE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "SURFACE_PROFILE_TOLERANCE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "SYMMETRY_TOLERANCE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "TOTAL_RUNOUT_TOLERANCE")));
        // setInstancesAggregate on this set-typed holder produces the aggregate of domain
        // instances that the loop walks.
        Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        // Lazy lookup: the first call loads the class by name and stores it, and later calls, from
        // this or another object, skip Class.forName.
        Class clazz = cachedClass;
        if(clazz == null)
        {
            try {
                clazz =  Class.forName("quarafen.SAutomotive_design.CGeometric_tolerance");
                cachedClass = clazz;}
            catch (ClassNotFoundException e) {
                // ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked Error
                // outside the SdaiException contract.
                throw new NoClassDefFoundError(e.getMessage());}
        }
        // Only instances in the models of context.domain are gathered.
        Value instances = instanceSet.setInstancesAggregate(context,domain.getInstances(clazz));
        Value result = Value.alloc(instances).create();
        // An actual Java type code of 11 skips the loop entirely and leaves result unset.
        if(instances.getActualJavaType() != 11)
        {
            // This is a 1-based walk up to getMemberCount inclusive; a count of 0 adds nothing.
            for(i = 1; i <= instances.getMemberCount(); i++)
            {
                member = instances.getByIndex(i);
                // Example: with 10 tolerances where the check yields 2 for 8 and 1 for 2, NOT
                // gives 1 for the 8 and 2 for the 2, so exactly those 2 are added to result.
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
                    // When instances is declared as an array, a member that is not kept is unset
                    // and still appended, so result mirrors the index positions of instances.
                    member.unset();
                    result.addMember(context,member);
                }
            }
        }
        else result.unset();
        // Compares SIZEOF(result) with 0 and returns the logical code; with the 2 members from the
        // example above the comparison fails and 1 comes back, which run reports as a violation.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,result),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
    }

    /**
     * Adds "wr1" to violations only when rWr1 returns 1, and returns that code unchanged; codes
     * other than 1 record nothing.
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
