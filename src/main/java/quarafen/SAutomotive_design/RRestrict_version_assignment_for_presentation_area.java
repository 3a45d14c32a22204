/*
 * Enforces that no CPresentation_area instance in the context's domain is referenced, through the
 * items of applied identification assignments, by more than one assignment whose role name is
 * "version". Each offending instance is collected. rWr1 derives a logical from comparing the
 * collection's size with zero, and run appends "wr1" to the messages when it gets 1. The entity
 * class is loaded by name once and cached in a static field.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_version_assignment_for_presentation_area {
    boolean _already_initialized = false;
    /**
     * Shared by all objects of this class, so after one successful lookup later calls reuse it.
     */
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
        Class entityClass = RRestrict_version_assignment_for_presentation_area.cachedClass;
        Value instances;
        Value instance;
        if (entityClass == null) {
            try {
                entityClass = Class.forName("quarafen.SAutomotive_design.CPresentation_area");
            } catch (ClassNotFoundException e) {
                // A missing class becomes NoClassDefFoundError carrying the lookup's message.
                throw new NoClassDefFoundError(e.getMessage());
            }

            RRestrict_version_assignment_for_presentation_area.cachedClass = entityClass;
        }

        instances = instanceSet.setInstancesAggregate(sdaiContext, domain.getInstances(entityClass));
        // Created from the instances value; violators are added to it.
        Value violating = Value.alloc(instances).create();
        // 11 marks an unset aggregate
        if (instances.getActualJavaType() != 11) {
            for(int i = 1; i <= instances.getMemberCount(); ++i) {
                instance = instances.getByIndex(i);
                // Looks up referencing entities via the APPLIED_IDENTIFICATION_ASSIGNMENT items
                // role in the AUTOMOTIVE_DESIGN schema.
                Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.APPLIED_IDENTIFICATION_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value versionAssignments = Value.alloc(usages).create();
                if (usages.getActualJavaType() != 11) {
                    for(int j = 1; j <= usages.getMemberCount(); ++j) {
                         Value usage = usages.getByIndex(j);
                        // Navigates role, then name, and keeps the assignment only when the
                        // equality with "version" gives logical 2.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, usage.getAttribute("role", sdaiContext).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "version")).getLogical() == 2) {
                            versionAssignments.addMember(sdaiContext, usage);
                        } else if (usages.getDeclaredType() instanceof EArray_type) {
                            usage.unset();
                            versionAssignments.addMember(sdaiContext, usage);
                        }
                    }
                } else {
                    versionAssignments.unset();
                }

                // Example: two kept assignments give size 2, which is greater than 1, so the
                // instance is marked; with one, it is left out.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(versionAssignments), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)).getLogical() == 2) {
                    violating.addMember(sdaiContext, instance);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    // For an array-declared instances aggregate, a non-violating instance is unset
                    // and added anyway.
                    instance.unset();
                    violating.addMember(sdaiContext, instance);
                }
            }
        } else {
            violating.unset();
        }

        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, violating), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }

    /**
     * Passes through rWr1's logical; a result of 1 adds "wr1" to the messages.
     */
    public int run(SdaiContext sdaiContext, A_string messages) throws SdaiException {
        int result = rWr1(sdaiContext);
        if (result == 1) messages.addUnordered("wr1");

        return result;
    }
}
