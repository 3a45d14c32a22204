/*
 * Checks one rule over the event occurrences returned for the context's domain. rWr1 loads the
 * entity class by name and gathers its instances, then tests each one against four USEDIN
 * reference counts and collects the matches into violations. It reduces violations to one logical
 * by testing whether its size equals 0. run wraps rWr1 and appends the label "wr1" to the caller's
 * list when that result is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class REvent_occurrence_requires_event_occurrence_assignment
{
  /**
   * init does nothing but set this flag, so after the first call on an object it returns at once.
   */
  boolean _already_initialized = false;
  /**
   * Holds the class found by name in rWr1. Because it is static, one lookup serves every later
   * call from any object of this class.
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
        entityClass = Class.forName("quarafen.SAutomotive_design.CEvent_occurrence");
      }
      catch(ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
      class$0 = entityClass;
    }
    instances = instanceSet . setInstancesAggregate(context, domain . getInstances(entityClass));
    violations = Value.alloc(instances).create();
    // When getActualJavaType returns 11, the loop is skipped and violations is unset rather than
    // left empty before the size test below.
    if(instances . getActualJavaType() != 11)
    {
      int index = 1;
      // Members are read by 1-based index up to getMemberCount inclusive, so with 3 members index
      // takes 1, 2 and 3.
      while(index <= instances . getMemberCount())
      {
        Value instance = instances . getByIndex(index);
        // Collect occurrences that are referenced by none of the listed attributes
        Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE) . AND(context,
                       Value.alloc(ExpressTypes.LOGICAL_TYPE) . AND(context,
                       Value.alloc(ExpressTypes.LOGICAL_TYPE) . AND(context,
                       Value.alloc(ExpressTypes.LOGICAL_TYPE) . equal(context,
                       Value.alloc(ExpressTypes.INTEGER_TYPE) . sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE) . usedIn(instance,
                       Value.alloc(ExpressTypes.STRING_TYPE) . set(context, "*.RELATIVE_EVENT_OCCURRENCE.BASE_EVENT", "AUTOMOTIVE_DESIGN"))),
                       Value.alloc(ExpressTypes.INTEGER_TYPE) . set(context, 0)),
                       Value.alloc(ExpressTypes.LOGICAL_TYPE) . equal(context,
                       Value.alloc(ExpressTypes.INTEGER_TYPE) . sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE) . usedIn(instance,
                       Value.alloc(ExpressTypes.STRING_TYPE) . set(context, "*.EVENT_OCCURRENCE_ASSIGNMENT.ASSIGNED_EVENT_OCCURRENCE", "AUTOMOTIVE_DESIGN"))),
                       Value.alloc(ExpressTypes.INTEGER_TYPE) . set(context, 0))),
                       Value.alloc(ExpressTypes.LOGICAL_TYPE) . equal(context,
                       Value.alloc(ExpressTypes.INTEGER_TYPE) . sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE) . usedIn(instance,
                       Value.alloc(ExpressTypes.STRING_TYPE) . set(context, "*.DATED_EFFECTIVITY.EFFECTIVITY_START_DATE", "AUTOMOTIVE_DESIGN"))),
                       Value.alloc(ExpressTypes.INTEGER_TYPE) . set(context, 0))),
                       Value.alloc(ExpressTypes.LOGICAL_TYPE) . equal(context,
                       Value.alloc(ExpressTypes.INTEGER_TYPE) . sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE) . usedIn(instance,
                       Value.alloc(ExpressTypes.STRING_TYPE) . set(context, "*.DATED_EFFECTIVITY.EFFECTIVITY_END_DATE", "AUTOMOTIVE_DESIGN"))),
                       Value.alloc(ExpressTypes.INTEGER_TYPE) . set(context, 0)));
        // Example: USEDIN counts 0, 0, 0, 0 make all four equalities hold, so the nested ANDs give
        // 2 and the occurrence is collected. Counts 0, 1, 0, 0 make the second equality fail, and
        // the occurrence is left out.
        if(condition . getLogical() == 2)
        {
          violations . addMember(context, instance);
        }
        else if(instances . getDeclaredType() instanceof EArray_type)
        {
          // For array-typed aggregates a position that fails still adds a member, unset, so each
          // index of instances contributes one entry to violations.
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
    // The result is whether sizeOfExt0 of violations equals 0, so one collected occurrence is
    // enough to change it.
    return (Value.alloc(ExpressTypes.LOGICAL_TYPE) . set(context,
            Value.alloc(ExpressTypes.LOGICAL_TYPE) . equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE) . sizeOfExt0(context, violations),
            Value.alloc(ExpressTypes.INTEGER_TYPE) . set(context, 0)))) . getLogical();
  }


  public int run(SdaiContext context, A_string violatedRules) throws SdaiException
  {
    int result = rWr1(context);
    // Only a result of 1 records the label; the raw value is returned either way.
    if(result == 1)
    {
      violatedRules . addUnordered("wr1");
    }
    return(result);
  }
}
