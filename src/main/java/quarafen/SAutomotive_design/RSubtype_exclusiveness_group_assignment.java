/*
 * Checks one where-rule across every instance of CGroup_assignment in the context's domain. rWr1
 * builds a two-entry list of entity names and passes each instance, with that list, to
 * FType_check_function. Instances the check rejects are collected into wrong_subtypes, and the
 * result is whether that collection is empty, given as an EXPRESS logical code. run calls rWr1 and
 * records the label "wr1" in the caller's list when the result is FALSE. The Class object used to
 * fetch instances is held in a static field shared by all objects of this class.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_group_assignment
{
  /**
   * Set by the first init call; init does nothing else, so every later call returns at once.
   */
  boolean _already_initialized = false;
  public void init(SdaiContext context)
    throws SdaiException
  {
    if (_already_initialized)
    {
      return;
    }
    _already_initialized = true;
  }
  // WR1
  /**
   * rWr1
   * <pre>
   *   CONSTANT
   *      group_assignments: SET OF EXPRESSION :=
   *        ['AUTOMOTIVE_DESIGN.APPLIED_GROUP_ASSIGNMENT',
   *         'AUTOMOTIVE_DESIGN.PRODUCT_CONCEPT_FEATURE_CATEGORY_USAGE'];
   *   END_CONSTANT;
   *   RULE subtype_exclusiveness_group_assignment FOR(group_assignment);
   *    LOCAL
   *     wrong_subtypes: SET OF group_assignment :=
   * 	[EACH gga <* group_assignment
   *       WHERE
   * 	NOT check_type(gga, group_assignments, fewer)];
   *    END_LOCAL;
   *    WHERE
   * 	WR1: SIZEOF (wrong_subtypes) = 0;
   *   END_RULE; (* subtype_exclusiveness_group_assignment *)
   * </pre>
   */
  static Class cachedClass;
  /**
   * Returns 2 when no instance is rejected and 1 when at least one is. For example, three
   * instances with one rejected give a size of 1, equal(1, 0) is FALSE, and 1 is returned.
   */
  public int rWr1(SdaiContext context)
    throws SdaiException
  {
    Value group_assignments;
    Value instances;
    ASdaiModel domain;
    Value wrong_subtypes;
    Value iterwrong_subtypes1;
    init(context);
    // The list is rebuilt on every call. Each entry concatenates a string value made from "*." and
    // the schema name with one entity name.
    group_assignments=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    group_assignments.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "APPLIED_GROUP_ASSIGNMENT")));
    group_assignments.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRODUCT_CONCEPT_FEATURE_CATEGORY_USAGE")));
    instances=Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    domain=context.domain;
    Class class1;
    class1 = cachedClass;
    // cachedClass is static, so the first call resolves the class by name and later calls on any
    // object reuse it.
    if (class1 == null)
    {
      try
      {
        class1 = Class.forName("quarafen.SAutomotive_design.CGroup_assignment");
      }
      catch (ClassNotFoundException ex)
      {
        // A missing class surfaces as an Error, not as SdaiException, so callers catching only
        // SdaiException will not see it.
        throw new NoClassDefFoundError(ex.getMessage());
      }
      cachedClass = class1;
    }
    instances=instances.setInstancesAggregate(context, domain.getInstances(class1));
    wrong_subtypes=Value.alloc(instances).create();
    // When the instance aggregate reports actual type code 11, the filter is skipped and
    // wrong_subtypes is unset rather than left empty.
    if (instances.getActualJavaType() != 11)
    {
      for (int i1=1; i1<=instances.getMemberCount(); i1++)
      {
        // Members are indexed from 1 to getMemberCount inclusive. The check receives the instance,
        // the name list and 3 in the place of the rule's fewer argument. An instance is collected
        // only when NOT of the check is TRUE; any other outcome leaves it out unless the array
        // branch applies.
        iterwrong_subtypes1=instances.getByIndex(i1);
        // logical value 2 is TRUE
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FType_check_function().run(context, iterwrong_subtypes1, group_assignments, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3))).getLogical() == 2)
        {
          wrong_subtypes.addMember(context, iterwrong_subtypes1);
        }
        else if (instances.getDeclaredType() instanceof EArray_type)
        {
          // For an array-typed source, a passing member is unset and still appended, so the result
          // keeps one position per input member.
          iterwrong_subtypes1.unset();
          wrong_subtypes.addMember(context, iterwrong_subtypes1);
        }
      }
    }
    else
    {
      wrong_subtypes.unset();
    }
    // The member count of wrong_subtypes is compared with 0, and the logical outcome is returned
    // as its int code.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, wrong_subtypes), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
  }
  public int run(SdaiContext context, A_string violations)
    throws SdaiException
  {
    int ret = rWr1(context);
    // logical value 1 is FALSE: the rule is violated
    if (ret == 1)
    {
      // Only FALSE adds the label; any other code from rWr1 leaves violations untouched.
      violations.addUnordered("wr1");
    }
    // The same code is passed back, so callers can tell pass from fail without reading violations.
    return ret;
  }
}
