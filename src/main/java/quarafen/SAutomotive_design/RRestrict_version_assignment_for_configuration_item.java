/*
 * Checks that no CConfiguration_item instance in the context's domain is referenced, through
 * APPLIED_IDENTIFICATION_ASSIGNMENT.ITEMS, by more than one assignment whose role name is
 * 'version'. rWr1 turns the check into a logical code; run returns that code and adds 'wr1' to
 * info when it equals 1. The entity class is resolved by name only once, into a static field
 * shared by every object of this class.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_version_assignment_for_configuration_item
{
    /**
     * Becomes true on the first init call, so later init calls do nothing.
     */
    boolean _already_initialized = false;

    public RRestrict_version_assignment_for_configuration_item()
    {
    }

    public void init(SdaiContext sdaiContext) throws SdaiException
    {
        if (_already_initialized)
            return;

        _already_initialized = true;
    }

    /**
     * Returns the logical code of "no item flagged". For example, three items with 0, 2 and 1
     * 'version' assignments flag only the second, so the count is 1 and the comparison with 0 is
     * false.
     */
    public int rWr1(SdaiContext sdaiContext) throws SdaiException
    {
        init(sdaiContext);

        // collects the instances that carry more than one identification assignment with role 'version'
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = sdaiContext.domain;
        // The lookup by name happens only while the static cache is empty.
        Class entityClass = cachedClass;
        if (entityClass == null)
        {
            try
            {
                entityClass = Class.forName("quarafen.SAutomotive_design.CConfiguration_item");
            }
            catch (ClassNotFoundException e)
            {
                // A missing class is raised as an Error, not as an SdaiException.
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = entityClass;
        }
        instances = instances.setInstancesAggregate(sdaiContext, domain.getInstances(entityClass));
        Value violating = Value.alloc(instances).create();
        // When the type code is 11, the loop is skipped and violating is unset.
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
                        // Only an equality result of 2 keeps this assignment; any other result
                        // drops it.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, assignment.getAttribute("role", sdaiContext).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "version")).getLogical() == 2)
                            versionAssignments.addMember(sdaiContext, assignment);
                        else if (assignments.getDeclaredType() instanceof EArray_type)
                        {
                            // When the source is an array, a non-matching member is still added,
                            // though in its unset state.
                            assignment.unset();
                            versionAssignments.addMember(sdaiContext, assignment);
                        }
                    }
                }
                else
                    versionAssignments.unset();
                // A size of 2 passes 2 > 1, so the item is flagged; a size of 1 fails 1 > 1, so it
                // is not.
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
        // 'wr1' is noted only for code 1, and the code is returned in either case.
        if (retval == 1)
            info.addUnordered("wr1");
        return retval;
    }

    /**
     * A static field, so it is shared by all objects of this class and filled by the first rWr1
     * call.
     */
    static Class cachedClass;
}
