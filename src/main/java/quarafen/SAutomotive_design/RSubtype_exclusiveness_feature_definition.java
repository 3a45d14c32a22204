/*
 * Evaluates one rule over the CFeature_definition instances found in the context's domain. rWr1
 * builds a list of sixteen qualified entity names and passes each instance, that list and the
 * integer 3 to FType_check_function. It collects the instances whose negated check yields logical
 * code 2, and the rule holds when that collection is empty. run wraps rWr1 and appends "wr1" to
 * the caller's violations list when the code is 1. The Class object for the instance query is
 * cached in a static field shared by all objects of this class, while init only flips a per-object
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

/**
 * Holds no model data: the name list, the instance aggregate and the result are rebuilt on each
 * rWr1 call, so repeated calls see the domain as it is at that moment.
 */
public class RSubtype_exclusiveness_feature_definition
{
    /**
     * Set by the first init call, after which init returns at once; nothing else reads it, so init
     * has no further effect.
     */
    boolean _already_initialized = false;
    /**
     * Class object for CFeature_definition, loaded on the first rWr1 call and reused by later
     * calls on any object of this class.
     */
    static Class cachedClass;

    public RSubtype_exclusiveness_feature_definition(){}

    /**
     * rWr1 calls this on entry; the flag makes repeated calls return immediately.
     */
    public void init(SdaiContext context) throws SdaiException
    {
        if (_already_initialized)
        {
            return;
        }
        _already_initialized = true;
    }

    /**
     * Returns a QUARAFEN LOGICAL code: 2 (TRUE) when no instance fails the check, 1 (FALSE) when at
     * least one does. Example: with 5 feature_definition instances of which 1 fails, result holds
     * 1 member, size 1 is not 0, and 1 comes back.
     */
    public int rWr1(SdaiContext context) throws SdaiException
    {
        init(context);
        int i;
        Value member;
        // Each of the sixteen entries joins a string value built from "*." and "AUTOMOTIVE_DESIGN"
        // with one entity name through addOrUnionOrConcatenate; the list is built fresh per call
        // and handed unchanged to each check in the loop below.
        Value names = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "BARRING_HOLE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "BEAD")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "BOSS")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "COMPOUND_FEATURE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "EXTERNALLY_DEFINED_FEATURE_DEFINITION")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "FEATURE_IN_PANEL")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "GENERAL_FEATURE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "HOLE_IN_PANEL")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "JOGGLE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "LOCATOR")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "POCKET")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "REPLICATE_FEATURE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "RIB")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "ROUND_HOLE")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "SLOT")));
        names.addMember(context,
                        Value.alloc().addOrUnionOrConcatenate(context,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.",
                                        "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                context, "THREAD")));
        // setInstancesAggregate on this set-typed holder turns the domain's instance aggregate
        // into the value that the loop walks.
        Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        // Only models in context.domain are searched; instances outside it are not checked.
        ASdaiModel domain = context.domain;
        // On a cache miss the class is loaded by name and stored back, so Class.forName runs only
        // until one lookup succeeds.
        Class clazz = cachedClass;
        if(clazz == null)
        {
            try {
                clazz =  Class.forName("quarafen.SAutomotive_design.CFeature_definition");
                cachedClass = clazz;}
            catch (ClassNotFoundException e) {
                // NoClassDefFoundError is an Error, so a missing class escapes the SdaiException
                // contract of rWr1 unchecked.
                throw new NoClassDefFoundError(e.getMessage());}
        }
        Value instances = instanceSet.setInstancesAggregate(context,domain.getInstances(clazz));
        // Created from instances and filled by the loop with the members the check flags.
        Value result = Value.alloc(instances).create();
        // With an actual Java type code of 11 the loop is skipped and result is unset rather than
        // filled.
        if(instances.getActualJavaType() != 11)
        {
            // Indices are 1-based and run to getMemberCount inclusive; with no members the loop
            // body never runs and result stays as created.
            for(i = 1; i <= instances.getMemberCount(); i++)
            {
                member = instances.getByIndex(i);
                // The check's outcome is negated and the member is kept only when the negation
                // gives code 2: by the codes above, a check giving 1 (FALSE) negates to 2 and the
                // instance is added, while a check giving 2 negates to 1 and it is not.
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
                    // For an array-declared aggregate a position that is not kept still receives
                    // an unset placeholder, so result keeps one entry per index of instances;
                    // other aggregate kinds just skip the member.
                    member.unset();
                    result.addMember(context,member);
                }
            }
        }
        else result.unset();
        // Worked case with no failures: 4 instances that all pass leave result with 0 members,
        // SIZEOF gives 0, the comparison with 0 holds and the code for TRUE is returned.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,result),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
    }

    /**
     * Only a code of 1 records "wr1"; any other code leaves violations untouched. The code from
     * rWr1 is returned unchanged, so the caller can tell a pass from a failure.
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
