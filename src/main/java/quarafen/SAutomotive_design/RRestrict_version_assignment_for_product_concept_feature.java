/*
 * For each CProduct_concept_feature instance in the context's domain, gathers the applied
 * identification assignments that reference it through items and have the role name "version", and
 * records the instance when more than one is found. rWr1 compares the number of recorded instances
 * with zero and returns that logical. run returns it too and adds "wr1" to the messages when it is
 * 1. The entity class is found by name on first use and cached statically.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_version_assignment_for_product_concept_feature {
  /**
   * Makes init return early on later calls to the same object; init only sets this flag.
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
    Class entityClass = cachedClass;
    Value instances, violating, instance, usage, versionAssignments, usages;
		int i, j;
		if(entityClass == null) {
			try {
				entityClass = Class.forName("quarafen.SAutomotive_design.CProduct_concept_feature");
			} catch (ClassNotFoundException exc) {
				// A failed name lookup is rethrown unchecked with its message.
				throw new NoClassDefFoundError(exc.getMessage());
			}
			cachedClass = entityClass;
		}
		instances = instanceSet.setInstancesAggregate(sdaiContext, domain.getInstances(entityClass));
		violating = Value.alloc(instances).create();
    // 11 marks an unset aggregate
    if(instances.getActualJavaType() != 11) {
			for (i = 1; i <= instances.getMemberCount(); i++) {
				instance = instances.getByIndex(i);
				// Entities in the AUTOMOTIVE_DESIGN schema that hold this instance in the items of
				// an applied identification assignment.
				usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.APPLIED_IDENTIFICATION_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				versionAssignments = Value.alloc(usages).create();
				if(usages.getActualJavaType() != 11) {
					for (j = 1; j <= usages.getMemberCount(); j++) {
						usage = usages.getByIndex(j);
						// Only a logical of 2 from the "version" comparison on the role name keeps
						// the assignment.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,usage.getAttribute("role",sdaiContext).getAttribute("name",sdaiContext),Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "version")).getLogical() == 2) {
							versionAssignments.addMember(sdaiContext, usage);
						} else if (usages.getDeclaredType() instanceof EArray_type) {
							usage.unset();
							versionAssignments.addMember(sdaiContext, usage);
						}
					}
				}else versionAssignments.unset();
				// Example: one matching assignment gives size 1, which is not greater than 1, so
				// the instance is not recorded.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(versionAssignments),Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)).getLogical() == 2) {
					violating.addMember(sdaiContext, instance);
				} else if (instances.getDeclaredType() instanceof EArray_type) {
					instance.unset();
					violating.addMember(sdaiContext, instance);
				}
			}
		}else violating.unset();
    // No recorded instances gives size 0, which equals 0; that logical is the result.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext,violating),Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
  }
	public int run(SdaiContext ctx,A_string msgs) throws SdaiException {
  	int result= rWr1(ctx);
  	if(result == 1) msgs.addUnordered("wr1");
  	return result;
	}
}
