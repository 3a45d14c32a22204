/*
 * Checks every CGeneral_property instance in the context's domain for applied identification
 * assignments that reference it through items and have the role name "version", and gathers each
 * instance that has more than one. rWr1 turns the size of that gathering into a logical by
 * comparing it with zero. run adds "wr1" to the messages when that result is 1. The entity class
 * is looked up by name once and cached statically.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_version_assignment_for_general_property {
    boolean _already_initialized = false;
    /**
     * Static, so the class found by the first rWr1 call is reused by every later call on any
     * object of this class.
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
        Class entityClass = RRestrict_version_assignment_for_general_property.cachedClass;
        Value instances;
        Value instance;
        if (entityClass == null) {
            try {
                entityClass = Class.forName("quarafen.SAutomotive_design.CGeneral_property");
            } catch (ClassNotFoundException e) {
                // Turns the checked lookup failure into an unchecked error that keeps the original
                // message.
                throw new NoClassDefFoundError(e.getMessage());
            }

            RRestrict_version_assignment_for_general_property.cachedClass = entityClass;
        }

        instances = instanceSet.setInstancesAggregate(sdaiContext, domain.getInstances(entityClass));
        Value violating = Value.alloc(instances).create();
        // 11 marks an unset aggregate
        if (instances.getActualJavaType() != 11) {
            for(int i = 1; i <= instances.getMemberCount(); ++i) {
                instance = instances.getByIndex(i);
                // Collects entities that refer to this instance through the items attribute of an
                // applied identification assignment in the AUTOMOTIVE_DESIGN schema.
                Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.APPLIED_IDENTIFICATION_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value versionAssignments = Value.alloc(usages).create();
                if (usages.getActualJavaType() != 11) {
                    for(int j = 1; j <= usages.getMemberCount(); ++j) {
                         Value usage = usages.getByIndex(j);
                        // Reads role, then its name; an assignment is kept only when the
                        // comparison with "version" yields logical 2.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, usage.getAttribute("role", sdaiContext).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "version")).getLogical() == 2) {
                            versionAssignments.addMember(sdaiContext, usage);
                        } else if (usages.getDeclaredType() instanceof EArray_type) {
                            // For an array-declared aggregate, a non-matching member is unset and
                            // still added rather than skipped.
                            usage.unset();
                            versionAssignments.addMember(sdaiContext, usage);
                        }
                    }
                } else {
                    versionAssignments.unset();
                }

                // Example: two "version" assignments give size 2, which is greater than 1, so the
                // instance counts as violating; one or none does not.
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

        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, violating), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }

    /**
     * Returns the rule's logical unchanged; only a value of 1 adds "wr1" to the messages.
     */
    public int run(SdaiContext sdaiContext, A_string messages) throws SdaiException {
        int result = rWr1(sdaiContext);
        if (result == 1) messages.addUnordered("wr1");

        return result;
    }
}
