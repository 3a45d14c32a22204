/*
 * Applies one rule to each CMechanical_design_geometric_presentation_representation instance in
 * the context's domain: it may be the item of at most one applied identification assignment whose
 * role name is "version". Offending instances are gathered, and rWr1 compares their count with
 * zero to produce a logical. run records "wr1" in the message list when that logical is 1. The
 * entity class is resolved by name on first use and then shared through a static field.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_version_assignment_for_mechanical_design_geometric_presentation_representation {
    /**
     * Guards init so a second call on the same object returns at once; init does nothing beyond
     * setting this flag.
     */
    boolean _already_initialized = false;
    static Class cachedClass;
    public void init(SdaiContext sdaiContext) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    // WR1: no instance may have more than one identification assignment with role 'version'.
    public int rWr1(SdaiContext sdaiContext) throws SdaiException {
        init(sdaiContext);
        Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = sdaiContext.domain;
        Class entityClass = RRestrict_version_assignment_for_mechanical_design_geometric_presentation_representation.cachedClass;
        Value instances;
        Value instance;
        if (entityClass == null) {
            try {
                entityClass = Class.forName("quarafen.SAutomotive_design.CMechanical_design_geometric_presentation_representation");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            // Stored after the first successful lookup, so later calls skip Class.forName.
            RRestrict_version_assignment_for_mechanical_design_geometric_presentation_representation.cachedClass = entityClass;
        }

        instances = instanceSet.setInstancesAggregate(sdaiContext, domain.getInstances(entityClass));
        Value violating = Value.alloc(instances).create();
        // 11 marks an unset aggregate
        if (instances.getActualJavaType() != 11) {
            for(int i = 1; i <= instances.getMemberCount(); ++i) {
                instance = instances.getByIndex(i);
                // Finds what references this instance via the items of an applied identification
                // assignment, searched in the AUTOMOTIVE_DESIGN schema.
                Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.APPLIED_IDENTIFICATION_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value versionAssignments = Value.alloc(usages).create();
                if (usages.getActualJavaType() != 11) {
                    for(int j = 1; j <= usages.getMemberCount(); ++j) {
                         Value usage = usages.getByIndex(j);
                        // Only assignments whose role name compares to "version" with logical 2
                        // are kept for counting.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, usage.getAttribute("role", sdaiContext).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "version")).getLogical() == 2) {
                            versionAssignments.addMember(sdaiContext, usage);
                        } else if (usages.getDeclaredType() instanceof EArray_type) {
                            // When the usages aggregate is declared as an array, non-matching
                            // members are unset but still added.
                            usage.unset();
                            versionAssignments.addMember(sdaiContext, usage);
                        }
                    }
                } else {
                    versionAssignments.unset();
                }

                // Example: three matching assignments give size 3, which is greater than 1, so the
                // instance joins the violators; a single one gives 1, which is not greater than 1.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(versionAssignments), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)).getLogical() == 2) {
                    violating.addMember(sdaiContext, instance);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    instance.unset();
                    violating.addMember(sdaiContext, instance);
                }
            }
        } else {
            violating.unset();
        }

        // With no violators the size is 0, which equals 0, and the logical of that comparison
        // becomes the result.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, violating), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }

    /**
     * Returns rWr1's value as is, adding "wr1" to the messages only when it is 1.
     */
    public int run(SdaiContext sdaiContext, A_string messages) throws SdaiException {
        int result = rWr1(sdaiContext);
        if (result == 1) messages.addUnordered("wr1");

        return result;
    }
}
