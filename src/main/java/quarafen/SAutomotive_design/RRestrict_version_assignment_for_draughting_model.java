/*
 * Checks that no CDraughting_model instance in the context's domain is referenced, through
 * APPLIED_IDENTIFICATION_ASSIGNMENT.ITEMS, by more than one assignment whose role name is
 * 'version'. rWr1 gives the check as a logical code, and run returns that code, adding 'wr1' to
 * info when it is 1. The entity class is resolved once and held in a static field shared across
 * every object of this class.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_version_assignment_for_draughting_model
{
    /**
     * Set by the first init call, so init does nothing on later calls.
     */
    boolean _already_initialized = false;

    public RRestrict_version_assignment_for_draughting_model()
    {
    }

    public void init(SdaiContext sdaiContext) throws SdaiException
    {
        if (_already_initialized)
            return;

        _already_initialized = true;
    }

    /**
     * Returns the logical code of comparing the flagged count with 0. For example, models with 2,
     * 0 and 3 'version' assignments flag the first and the third, so the count is 2 and the
     * comparison is false.
     */
    public int rWr1(SdaiContext sdaiContext) throws SdaiException
    {
        init(sdaiContext);

        // collects the instances that carry more than one identification assignment with role 'version'
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = sdaiContext.domain;
        // A name lookup runs only while the static cache is empty.
        Class entityClass = cachedClass;
        if (entityClass == null)
        {
            try
            {
                entityClass = Class.forName("quarafen.SAutomotive_design.CDraughting_model");
            }
            catch (ClassNotFoundException e)
            {
                // A class that cannot be found is raised as an Error, not as an SdaiException.
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = entityClass;
        }
        instances = instances.setInstancesAggregate(sdaiContext, domain.getInstances(entityClass));
        Value violating = Value.alloc(instances).create();
        // If the type code is 11, the loop is skipped and violating is left unset.
        if (instances.getActualJavaType() != 11)
        {
            for (int i = 1; i <= instances.getMemberCount(); ++i)
            {
                Value item = instances.getByIndex(i);
                Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(item, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.APPLIED_IDENTIFICATION_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value versionAssignments = Value.alloc(assignments).create();
                if (assignments.getActualJavaType() != 11)
                {
                    for (int j = 1; j <= assignments.getMemberCount(); ++j)
                    {
                        Value assignment = assignments.getByIndex(j);
                        // An equality result of 2 is the only one that keeps the assignment; every
                        // other result drops it.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, assignment.getAttribute("role", sdaiContext).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "version")).getLogical() == 2)
                            versionAssignments.addMember(sdaiContext, assignment);
                        else if (assignments.getDeclaredType() instanceof EArray_type)
                        {
                            // When the source is an array, a member that does not match is added
                            // in its unset state instead of being skipped.
                            assignment.unset();
                            versionAssignments.addMember(sdaiContext, assignment);
                        }
                    }
                }
                else
                    versionAssignments.unset();
                // A count of 2 satisfies 2 > 1, so the item is flagged; a count of 1 does not
                // satisfy 1 > 1.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(versionAssignments), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)).getLogical() == 2)
                    violating.addMember(sdaiContext, item);
                else if (instances.getDeclaredType() instanceof EArray_type)
                {
                    item.unset();
                    violating.addMember(sdaiContext, item);
                }
            }
        }
        else
            violating.unset();
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, violating), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }

    public int run(SdaiContext sdaiContext, A_string info) throws SdaiException
    {
        int retval = rWr1(sdaiContext);
        // 'wr1' is added only for code 1, and the code is returned in every case.
        if (retval == 1)
            info.addUnordered("wr1");
        return retval;
    }

    /**
     * Because it is static, every object of this class shares it after the first rWr1 call fills
     * it.
     */
    static Class cachedClass;
}
