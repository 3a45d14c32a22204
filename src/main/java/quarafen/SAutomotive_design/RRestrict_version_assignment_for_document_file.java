/*
 * Checks that no CDocument_file instance in the context's domain is referenced, via
 * APPLIED_IDENTIFICATION_ASSIGNMENT.ITEMS, by more than one assignment whose role name is
 * 'version'. rWr1 produces the check as a logical code; run returns it and appends 'wr1' to info
 * when the code is 1. The entity class is resolved a single time into a static field that all
 * objects of this class share.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_version_assignment_for_document_file
{
    /**
     * The first init call sets this flag; from then on, init returns at once.
     */
    boolean _already_initialized = false;

    public RRestrict_version_assignment_for_document_file()
    {
    }

    public void init(SdaiContext sdaiContext) throws SdaiException
    {
        if (_already_initialized)
            return;

        _already_initialized = true;
    }

    /**
     * Returns the logical code of "flagged count equals 0". For example, files with 1, 1 and 4
     * 'version' assignments flag only the third, so the count is 1 and the comparison is false.
     */
    public int rWr1(SdaiContext sdaiContext) throws SdaiException
    {
        init(sdaiContext);

        // collects the instances that carry more than one identification assignment with role 'version'
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = sdaiContext.domain;
        // The class is looked up by name only while the shared cache is still null.
        Class entityClass = cachedClass;
        if (entityClass == null)
        {
            try
            {
                entityClass = Class.forName("quarafen.SAutomotive_design.CDocument_file");
            }
            catch (ClassNotFoundException e)
            {
                // If the class cannot be loaded, the failure surfaces as an Error rather than as
                // an SdaiException.
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = entityClass;
        }
        instances = instances.setInstancesAggregate(sdaiContext, domain.getInstances(entityClass));
        Value violating = Value.alloc(instances).create();
        // A type code of 11 skips all the per-item work and leaves violating unset.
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
                        // This assignment counts only when the equality result is 2; any other
                        // result skips it.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, assignment.getAttribute("role", sdaiContext).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "version")).getLogical() == 2)
                            versionAssignments.addMember(sdaiContext, assignment);
                        else if (assignments.getDeclaredType() instanceof EArray_type)
                        {
                            // For an array-typed source, a non-matching member is added unset
                            // rather than left out.
                            assignment.unset();
                            versionAssignments.addMember(sdaiContext, assignment);
                        }
                    }
                }
                else
                    versionAssignments.unset();
                // The item is flagged only when its number of 'version' assignments is greater
                // than 1; a size of 2 flags it, a size of 1 does not.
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
        // 'wr1' is recorded only when the code is 1; the code is returned regardless.
        if (retval == 1)
            info.addUnordered("wr1");
        return retval;
    }

    /**
     * Shared by all objects of this class, since the field is static; the first rWr1 call fills
     * it.
     */
    static Class cachedClass;
}
