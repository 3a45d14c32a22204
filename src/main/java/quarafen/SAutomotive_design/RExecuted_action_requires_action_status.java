/*
 * Checks one rule over the executed actions returned for the context's domain. For each action,
 * rWr1 counts the action statuses that reference it through ASSIGNED_ACTION and collects those
 * with a count above 1. It returns whether the collected aggregate has size 0, and run appends
 * "wr1" to the caller's list when that result is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RExecuted_action_requires_action_status
{
  boolean _already_initialized = false;
  /**
   * Static cache for the class loaded by name on the first rWr1 call, shared by all objects of
   * this class.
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
        entityClass = Class.forName("quarafen.SAutomotive_design.CExecuted_action");
      }
      catch(ClassNotFoundException e)
      {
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
        // Collect actions referenced by more than one action status
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE) . greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE) . sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE) . usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE) . set(context, "*.ACTION_STATUS.ASSIGNED_ACTION", "AUTOMOTIVE_DESIGN"))), Value.alloc(ExpressTypes.INTEGER_TYPE) . set(context, 1)) . getLogical() == 2)
        {
          // The test is strictly greater than 1: two statuses add the action, while zero or one
          // leave it out.
          violations . addMember(context, instance);
        }
        else if(instances . getDeclaredType() instanceof EArray_type)
        {
          // Array-typed aggregates get an unset member for each position that fails, so every
          // index adds one entry.
          instance.unset();
          violations . addMember(context, instance);
        }
        index = index + 1;
      }
    }
    else
    {
      // Reached when getActualJavaType returns 11; violations is unset before the size test.
      violations . unset();
    }
    return (Value.alloc(ExpressTypes.LOGICAL_TYPE) . set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE) . equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE) . sizeOfExt0(context, violations), Value.alloc(ExpressTypes.INTEGER_TYPE) . set(context, 0)))) . getLogical();
  }


  public int run(SdaiContext context, A_string violatedRules) throws SdaiException
  {
    // rWr1 does all the checking; run only records "wr1" for a result of 1 and passes the value
    // on.
    int result = rWr1(context);
    if(result == 1)
    {
      violatedRules . addUnordered("wr1");
    }
    return(result);
  }
}
