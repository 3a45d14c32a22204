/*
 * Looks at every CShape_representation instance in the context's domain and counts the applied
 * identification assignments that list it among their items with the role name "version";
 * instances with more than one are gathered. rWr1 yields the logical from comparing the size of
 * that gathering with zero. run adds "wr1" to the messages when the logical is 1. The entity class
 * is looked up by name only until the static cache holds it.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_version_assignment_for_shape_representation {
  boolean _already_initialized = false;
  /**
   * Shared across objects of this class; set after the first successful lookup.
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
    Class entityClass = cachedClass;
    Value instances, violating, instance, usage, versionAssignments, usages;
		int i, j;
		if(entityClass == null) {
			try {
				entityClass = Class.forName("quarafen.SAutomotive_design.CShape_representation");
			} catch (ClassNotFoundException exc) {
				throw new NoClassDefFoundError(exc.getMessage());
			}
			cachedClass = entityClass;
		}
		instances = instanceSet.setInstancesAggregate(sdaiContext, domain.getInstances(entityClass));
		// Created from the instances value; receives each instance found to break the rule.
		violating = Value.alloc(instances).create();
    // 11 marks an unset aggregate
    if(instances.getActualJavaType() != 11) {
			for (i = 1; i <= instances.getMemberCount(); i++) {
				instance = instances.getByIndex(i);
				// Referencing entities via the items attribute of an applied identification
				// assignment in the AUTOMOTIVE_DESIGN schema.
				usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.APPLIED_IDENTIFICATION_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				versionAssignments = Value.alloc(usages).create();
				if(usages.getActualJavaType() != 11) {
					for (j = 1; j <= usages.getMemberCount(); j++) {
						usage = usages.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,usage.getAttribute("role",sdaiContext).getAttribute("name",sdaiContext),Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "version")).getLogical() == 2) {
							versionAssignments.addMember(sdaiContext, usage);
						} else if (usages.getDeclaredType() instanceof EArray_type) {
							// If usages is declared as an array, a non-matching member is unset
							// and still added.
							usage.unset();
							versionAssignments.addMember(sdaiContext, usage);
						}
					}
				}else versionAssignments.unset();
				// Example: two assignments named "version" give size 2, which is greater than 1,
				// so the instance is added to violating.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(versionAssignments),Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)).getLogical() == 2) {
					violating.addMember(sdaiContext, instance);
				} else if (instances.getDeclaredType() instanceof EArray_type) {
					instance.unset();
					violating.addMember(sdaiContext, instance);
				}
			}
		}else violating.unset();
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext,violating),Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
  }
	public int run(SdaiContext ctx,A_string msgs) throws SdaiException {
  	int result= rWr1(ctx);
  	// A result of 1 adds "wr1"; any value is returned as is.
  	if(result == 1) msgs.addUnordered("wr1");
  	return result;
	}
}
