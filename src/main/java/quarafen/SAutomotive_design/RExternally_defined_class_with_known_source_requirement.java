/*
 * Checks one rule over the externally defined classes returned for the context's domain. For each
 * instance, rWr1 uses USEDIN to fetch the applied organization assignments that name it in ITEMS.
 * An inner loop keeps those whose role name equals "class supplier". The instance is collected
 * when its source's type includes KNOWN_SOURCE and no assignment was kept. Whether the collected
 * aggregate has size 0 gives the logical returned to run, which appends "wr1" when it is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RExternally_defined_class_with_known_source_requirement
{
  boolean _already_initialized = false;
  /**
   * Static cache for the class loaded by name on the first rWr1 call.
   */
  static Class class$0;

  public void init(SdaiContext context) throws SdaiException
  {
    if(_already_initialized)
    {
      return;
    }
    _already_initialized=true;

  }

  public int rWr1(SdaiContext context) throws SdaiException
  {
    init(context);
    Value instances, violations;
    Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel domain = context.domain;
    Class entityClass = class$0;
    if(entityClass == null)
    {
      try
      {
        entityClass = Class.forName("quarafen.SAutomotive_design.CExternally_defined_class");
      }
      catch(ClassNotFoundException e)
      {
        // A missing class is rethrown as an Error, which callers catching only SdaiException will
        // not handle.
        throw new NoClassDefFoundError(e.getMessage());
      }
      class$0 = entityClass;
    }
    instances = instanceSet . setInstancesAggregate(context, domain . getInstances(entityClass));
    violations = Value.alloc(instances).create();
    if(instances . getActualJavaType() != 11)
    {
      int index = 1;
      while(index <= instances . getMemberCount())
      {
        Value instance = instances . getByIndex(index);
        Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE) . usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE) . set(context, "*.APPLIED_ORGANIZATION_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
        // A fresh suppliers aggregate is made for each outer instance, so one class's matches do
        // not carry over to the next.
        Value suppliers = Value.alloc(assignments).create();
        if(assignments . getActualJavaType() != 11)
        {
          int assignmentIndex = 1;
          while(assignmentIndex <= assignments . getMemberCount())
          {
            Value assignment = assignments . getByIndex(assignmentIndex);
            // role.name is compared with "class supplier". An assignment with any other role name
            // is skipped unless assignments is array-typed, where it is added unset.
            if(Value.alloc(ExpressTypes.LOGICAL_TYPE) . equal(context, assignment . getAttribute("role", context) . getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE) . set(context, "class supplier")) . getLogical() == 2)
            {
              suppliers . addMember(context, assignment);
            }
            else if(assignments . getDeclaredType() instanceof EArray_type)
            {
              assignment.unset();
              suppliers . addMember(context, assignment);
            }
            assignmentIndex = assignmentIndex + 1;
          }
        }
        else
        {
          // When getActualJavaType returns 11 there is nothing to scan, and suppliers is unset.
          suppliers . unset();
        }
        // Collect classes with a known source but no class supplier assignment
        Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE) . AND(context,
                       Value.alloc(ExpressTypes.LOGICAL_TYPE) . IN(context,
                       Value.alloc() . addOrUnionOrConcatenate(context,
                       Value.alloc(ExpressTypes.STRING_TYPE) . set(context, "*.", "AUTOMOTIVE_DESIGN"),
                       Value.alloc(ExpressTypes.STRING_TYPE) . set(context, "KNOWN_SOURCE")), instance . getAttribute("source", context) . typeOfV(context)),
                       Value.alloc(ExpressTypes.LOGICAL_TYPE) . equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE) . sizeOf(suppliers),
                       Value.alloc(ExpressTypes.INTEGER_TYPE) . set(context, 0)));
        // Example: a KNOWN_SOURCE class with assignments whose role names are "class supplier" and
        // "owner" has a suppliers size of 1, so it is not collected. With only "owner", the size
        // is 0 and it is collected.
        if(condition . getLogical() == 2)
        {
          violations . addMember(context, instance);
        }
        else if(instances . getDeclaredType() instanceof EArray_type)
        {
          instance.unset();
          violations . addMember(context, instance);
        }
        index = index + 1;
      }
    }
    else
    {
      violations . unset();
    }
    // One collected class is enough to make the size comparison with 0 fail.
    return (Value.alloc(ExpressTypes.LOGICAL_TYPE) . set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE) . equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE) . sizeOfExt0(context, violations), Value.alloc(ExpressTypes.INTEGER_TYPE) . set(context, 0)))) . getLogical();
  }


  public int run(SdaiContext context, A_string violatedRules) throws SdaiException
  {
    int result = rWr1(context);
    if(result == 1)
    {
      violatedRules . addUnordered("wr1");
    }
    return(result);
  }
}
