/*
 * Checks three rules on actions and action resource requirements and returns their merged logical
 * code. rWr1 flags an action named "process operation" when more than one "reference tool"
 * requirement lists it among its operations. rWr2 flags a requirement named "reference tool" that
 * lacks the REQUIREMENT_FOR_ACTION_RESOURCE type and whose count of PRODUCT_DEFINITION_RESOURCE
 * resources is not 1. rWr3 flags requirements named anything other than "reference tool" or "non
 * reference tool". Each rule compares its violation count with zero, and run evaluates the rules
 * in the order wr3, wr2, wr1, merging their codes and recording failed labels in reasons.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_action_resource_requirement_for_process_operation {
   /**
    * init only sets this flag. Each rule calls init first, and repeat calls return immediately.
    */
   boolean _already_initialized = false;

   public void init(SdaiContext ctx)
      throws SdaiException {
      if (_already_initialized)
         return;
      _already_initialized = true;
   }

   public int rWr1(SdaiContext ctx)
      throws SdaiException {
      init(ctx);

      Value setValue = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
      ASdaiModel domain = ctx.domain;
      Class cls;
      // Class lookups are cached in static fields and reused across calls; a missing class becomes
      // NoClassDefFoundError.
      if ((cls = actionClass) == null)
      {
         try
         {
            cls = actionClass = Class.forName("quarafen.SAutomotive_design.CAction");
         }
         catch (ClassNotFoundException e)
         {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      Value actions = setValue.setInstancesAggregate(ctx, domain.getInstances(cls));
      // actions that violate the rule
      Value violations = Value.alloc(actions).create();
      // The per-action loop runs only when the actual Java type code is not 11; otherwise
      // violations is unset.
      if (actions.getActualJavaType() != 11)
      {
         for(int i1 = 1;i1 <= actions.getMemberCount(); i1++)
         {
            Value action = actions.getByIndex(i1);
            {
               // usedIn gives the ACTION_RESOURCE_REQUIREMENT instances whose OPERATIONS attribute
               // refers to this action. The loop keeps only those named "reference tool".
               Value requirements = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(action, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.ACTION_RESOURCE_REQUIREMENT.OPERATIONS", "AUTOMOTIVE_DESIGN"));
               Value referenceTools = Value.alloc(requirements).create();
               if (requirements.getActualJavaType() != 11)
               {
                  for(int i1a = 1;i1a <= requirements.getMemberCount(); i1a++)
                  {
                     Value requirement = requirements.getByIndex(i1a);
                     Value isReferenceTool = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, requirement.getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "reference tool"));
                     // A requirement that does not match is dropped from a non-array bag. For an
                     // array it is unset and still added, so each source position yields one
                     // entry.
                     if (isReferenceTool.getLogical() == 2)
                     {
                        referenceTools.addMember(ctx, requirement);
                     } else
                     if (!(requirements.getDeclaredType() instanceof EArray_type)) {}
                     else {
                     requirement.unset();
                     referenceTools.addMember(ctx, requirement);
                     }
                  }
               }
               else {referenceTools.unset();}
               // Both conditions must hold: the action is named "process operation" and more than
               // one reference-tool requirement points at it. Two such requirements give size 2 >
               // 1 and a violation; one or none passes.
               Value violated = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, action.getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "process operation")), Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(referenceTools), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)));
               if (violated.getLogical() == 2)
               {
                  violations.addMember(ctx, action);
               } else
               if (!(actions.getDeclaredType() instanceof EArray_type)) {}
               else {
               action.unset();
               violations.addMember(ctx, action);
               }
            }
         }
      }
      else {violations.unset();}
      // the rule holds when no action violates it
      Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)));
      return result.getLogical();
   }

   public int rWr2(SdaiContext ctx)
      throws SdaiException {
      init(ctx);

      Value setValue = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
      ASdaiModel domain = ctx.domain;
      Class cls;
      if ((cls = actionResourceRequirementClass) == null)
      {
         try
         {
            cls = actionResourceRequirementClass = Class.forName("quarafen.SAutomotive_design.CAction_resource_requirement");
         }
         catch (ClassNotFoundException e)
         {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // rWr2 reuses actionResourceRequirementClass, which rWr3 fills as well, since both rules
      // walk the same instances.
      Value requirements = setValue.setInstancesAggregate(ctx, domain.getInstances(cls));
      // requirements that violate the rule
      Value violations = Value.alloc(requirements).create();
      if (requirements.getActualJavaType() != 11)
      {
         for(int i1 = 1;i1 <= requirements.getMemberCount(); i1++)
         {
            Value requirement = requirements.getByIndex(i1);
            {
               // cls is reassigned here to the requirement-for-action-resource class. The
               // requirement set was already built from the earlier value.
               if ((cls = requirementForActionResourceClass) == null)
               {
                  try
                  {
                     cls = requirementForActionResourceClass = Class.forName("quarafen.SAutomotive_design.CRequirement_for_action_resource");
                  }
                  catch (ClassNotFoundException e)
                  {
                     throw new NoClassDefFoundError(e.getMessage());
                  }
               }
               // groupReference reads the requirement through that entity so its resources
               // attribute can be fetched. This happens before the later type test checks whether
               // the requirement actually has that type.
               Value resources = requirement.groupReference(ctx, cls).getAttribute("resources",ctx);
               Value definitionResources = Value.alloc(resources).create();
               if (resources.getActualJavaType() != 11)
               {
                  for(int i2 = 1;i2 <= resources.getMemberCount(); i2++)
                  {
                     Value resource = resources.getByIndex(i2);
                     // A resource is kept when the concatenated, schema-qualified
                     // PRODUCT_DEFINITION_RESOURCE type name is among the type names that typeOfV
                     // returns for it.
                     Value isDefinitionResource = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PRODUCT_DEFINITION_RESOURCE")),resource.typeOfV(ctx));
                     if (isDefinitionResource.getLogical() == 2)
                     {
                        definitionResources.addMember(ctx, resource);
                     } else
                     if (!(resources.getDeclaredType() instanceof EArray_type)) {}
                     else {
                     resource.unset();
                     definitionResources.addMember(ctx, resource);
                     }
                  }
               }
               else {definitionResources.unset();}
               // The requirement is flagged only when its name is "reference tool",
               // REQUIREMENT_FOR_ACTION_RESOURCE is not among its types, and the kept resource
               // count differs from 1. For example, such a reference tool with two
               // product-definition resources gives 2 ≠ 1 and is flagged; with exactly one it
               // passes.
               Value violated = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, requirement.getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "reference tool")), Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "REQUIREMENT_FOR_ACTION_RESOURCE")),requirement.typeOfV(ctx)))), Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(definitionResources), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)));
               if (violated.getLogical() == 2)
               {
                  violations.addMember(ctx, requirement);
               } else
               if (!(requirements.getDeclaredType() instanceof EArray_type)) {}
               else {
               requirement.unset();
               violations.addMember(ctx, requirement);
               }
            }
         }
      }
      else {violations.unset();}
      // the rule holds when no requirement violates it
      Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)));
      return result.getLogical();
   }

   public int rWr3(SdaiContext ctx)
      throws SdaiException {
      init(ctx);

      Value setValue = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
      ASdaiModel domain = ctx.domain;
      Class cls;
      if ((cls = actionResourceRequirementClass) == null)
      {
         try
         {
            cls = actionResourceRequirementClass = Class.forName("quarafen.SAutomotive_design.CAction_resource_requirement");
         }
         catch (ClassNotFoundException e)
         {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      Value requirements = setValue.setInstancesAggregate(ctx, domain.getInstances(cls));
      // requirements that violate the rule
      Value violations = Value.alloc(requirements).create();
      if (requirements.getActualJavaType() != 11)
      {
         for(int i1 = 1;i1 <= requirements.getMemberCount(); i1++)
         {
            Value requirement = requirements.getByIndex(i1);
            {
               // Both inequalities must hold. A name of "reference tool" or "non reference tool"
               // therefore passes, and any other name, such as "fixture", is flagged.
               Value violated = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(ctx, requirement.getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "reference tool")), Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(ctx, requirement.getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "non reference tool")));
               if (violated.getLogical() == 2)
               {
                  violations.addMember(ctx, requirement);
               } else
               if (!(requirements.getDeclaredType() instanceof EArray_type)) {}
               else {
               requirement.unset();
               violations.addMember(ctx, requirement);
               }
            }
         }
      }
      else {violations.unset();}
      // the rule holds when no requirement violates it
      Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)));
      return result.getLogical();
   }

   public int run(SdaiContext ctx, A_string reasons)
      throws SdaiException {
      // Each code starts at 2; result1 holds the merged outcome that is returned to the caller.
      int result1 = 2;
      int result2 = 2;
      int result3 = 2;
      // wr3 runs first. A code of 1 makes the merge 1 and records "wr3"; any code other than 1 or
      // 2 makes it 3.
      result3 = rWr3(ctx);
      if (result3 == 1)
      {
         result1 = 1;
         reasons.addUnordered("wr3");
      }
      else if (result3 != 2)
         result1 = 3;
      // A failing wr2 sets the merge to 1 whatever came before. Otherwise the merge stays 2 only
      // if both codes were 2, stays 1 if wr3 failed, and becomes 3 in every other case.
      result2 = rWr2(ctx);
      if (result2 == 1)
      {
         result1 = 1;
         reasons.addUnordered("wr2");
      }
      else if ((result3 == 2) && (result2 == 2))
      {}
      else if (result3 == 1)
      {}
      else
         result1 = 3;
      // result3 is reused to hold wr1's code. The merge is 1 if any rule returned 1, 2 if all
      // returned 2, and 3 otherwise. For example, wr3 = 2, wr2 = 3, wr1 = 2 ends at 3, while wr2 =
      // 3 with wr1 = 1 ends at 1. Every rule runs even after a failure, so reasons can gather
      // several labels.
      result3 = rWr1(ctx);
      if (result3 == 1)
      {
         result1 = 1;
         reasons.addUnordered("wr1");
      }
      else if ((result1 == 2) && (result3 == 2))
      {}
      else if (result1 == 1)
      {}
      else 
         result1 = 3;
      return result1;
         }

   public RRestrict_action_resource_requirement_for_process_operation()
   {   }

   /**
    * Static caches filled on first use; rWr2 and rWr3 share actionResourceRequirementClass.
    */
   static Class actionClass;
   static Class actionResourceRequirementClass;
   static Class requirementForActionResourceClass;
}
