/*
 * Tests one where-rule on every instance of CPresentation_area present in the context's domain.
 * rWr1 forms a list of two entity names and submits each instance with it to FType_check_function.
 * Instances the check rejects are gathered into wrong_subtypes, and the rule holds only when none
 * are gathered. run calls rWr1 and records "wr1" in the given violations list on a FALSE result. A
 * static field keeps the Class object for the instance query, shared among all objects of this
 * class.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_presentation_area
{
  /**
   * Set the first time init runs; init does no other setup, so subsequent calls return at once.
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
   *      presentation_areas: SET OF EXPRESSION :=
   *        ['AUTOMOTIVE_DESIGN.DRAWING_SHEET_REVISION',
   *         'AUTOMOTIVE_DESIGN.MECHANICAL_DESIGN_GEOMETRIC_PRESENTATION_AREA'
   *             ];
   *   END_CONSTANT;
   *   RULE subtype_exclusiveness_presentation_area FOR(presentation_area);
   *    LOCAL
   *     wrong_subtypes: SET OF presentation_area := [EACH pa 
   * 				 <* presentation_area
   *       WHERE NOT check_type(pa, presentation_areas, fewer)];
   *    END_LOCAL;
   *    WHERE
   * 	WR1: SIZEOF(wrong_subtypes) = 0;
   *   END_RULE; (* subtype_exclusiveness_presentation_area *)
   * </pre>
   */
  static Class cachedClass;
  /**
   * Produces 2 when wrong_subtypes is empty and 1 otherwise. For instance, two instances with both
   * rejected give a size of 2; equal(2, 0) is FALSE and the method returns 1.
   */
  public int rWr1(SdaiContext context)
    throws SdaiException
  {
    Value presentation_areas;
    Value instances;
    ASdaiModel domain;
    Value wrong_subtypes;
    Value iterwrong_subtypes1;
    init(context);
    // The two-name list is built anew on each call. Each entry joins a value made from "*." and
    // the schema name to one entity name.
    presentation_areas=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    presentation_areas.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAWING_SHEET_REVISION")));
    presentation_areas.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MECHANICAL_DESIGN_GEOMETRIC_PRESENTATION_AREA")));
    instances=Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    domain=context.domain;
    Class class1;
    class1 = cachedClass;
    // The by-name lookup runs only while the static cachedClass is still null. After that, every
    // object of this class reuses the stored class.
    if (class1 == null)
    {
      try
      {
        class1 = Class.forName("quarafen.SAutomotive_design.CPresentation_area");
      }
      catch (ClassNotFoundException ex)
      {
        // The failure is reported as an Error, outside the SdaiException declared by the method.
        throw new NoClassDefFoundError(ex.getMessage());
      }
      cachedClass = class1;
    }
    instances=instances.setInstancesAggregate(context, domain.getInstances(class1));
    wrong_subtypes=Value.alloc(instances).create();
    // When the aggregate's actual type code is 11, no member is checked and wrong_subtypes is left
    // unset instead of empty.
    if (instances.getActualJavaType() != 11)
    {
      for (int i1=1; i1<=instances.getMemberCount(); i1++)
      {
        // The loop covers indices 1 through getMemberCount. The check gets 3 where the rule passes
        // fewer. A member is collected only on a TRUE negation; any other logical outcome skips it
        // unless the source is an array.
        iterwrong_subtypes1=instances.getByIndex(i1);
        // logical value 2 is TRUE
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FType_check_function().run(context, iterwrong_subtypes1, presentation_areas, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3))).getLogical() == 2)
        {
          wrong_subtypes.addMember(context, iterwrong_subtypes1);
        }
        else if (instances.getDeclaredType() instanceof EArray_type)
        {
          // An array-declared source has passing members unset and appended, so positions match
          // the input.
          iterwrong_subtypes1.unset();
          wrong_subtypes.addMember(context, iterwrong_subtypes1);
        }
      }
    }
    else
    {
      wrong_subtypes.unset();
    }
    // The size of wrong_subtypes is compared with 0, and the logical code of that comparison is
    // returned.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, wrong_subtypes), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
  }
  public int run(SdaiContext context, A_string violations)
    throws SdaiException
  {
    int ret = rWr1(context);
    // logical value 1 is FALSE: the rule is violated
    if (ret == 1)
    {
      // Only a FALSE code records the label; other codes leave violations unchanged.
      violations.addUnordered("wr1");
    }
    // Returns rWr1's code unchanged to the caller.
    return ret;
  }
}
