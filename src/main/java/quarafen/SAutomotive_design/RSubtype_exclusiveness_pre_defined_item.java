/*
 * Validates one where-rule over every instance of CPre_defined_item held in the context's domain.
 * rWr1 creates a list of seven entity names and hands each instance, along with that list, to
 * FType_check_function. Instances for which the negated check is TRUE are collected into
 * wrong_subtypes, and the rule is satisfied only when that collection is empty. run calls rWr1
 * and, on a FALSE outcome, appends "wr1" to the violations list it was given. A static field
 * caches the Class object used for the instance query and is shared by every object of this class.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_pre_defined_item
{
  /**
   * Becomes true on the first init call. Because init prepares nothing else, the flag only makes
   * later init calls return straight away.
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
   *      pre_defined_items: SET OF EXPRESSION := ['AUTOMOTIVE_DESIGN.KNOWN_SOURCE',
   *           'AUTOMOTIVE_DESIGN.PRE_DEFINED_COLOUR',
   *            'AUTOMOTIVE_DESIGN.PRE_DEFINED_CURVE_FONT',
   *            'AUTOMOTIVE_DESIGN.PRE_DEFINED_MARKER',
   *            'AUTOMOTIVE_DESIGN.PRE_DEFINED_PRESENTATION_STYLE',
   *            'AUTOMOTIVE_DESIGN.PRE_DEFINED_SYMBOL',
   *            'AUTOMOTIVE_DESIGN.PRE_DEFINED_TEXT_FONT'];
   *   END_CONSTANT;
   *   RULE subtype_exclusiveness_pre_defined_item FOR(pre_defined_item);
   *    LOCAL
   *     wrong_subtypes: SET OF pre_defined_item :=
   * 	[EACH pdi <* pre_defined_item
   * 	    WHERE NOT check_type(pdi, pre_defined_items, fewer)];
   *    END_LOCAL;
   *    WHERE
   * 	WR1: SIZEOF (wrong_subtypes) = 0;
   *   END_RULE; (* subtype_exclusiveness_pre_defined_item *)
   * </pre>
   */
  static Class cachedClass;
  /**
   * Yields an EXPRESS logical code: 2 when no instance lands in wrong_subtypes and 1 when any
   * does. For example, with ten instances where three fail the check, the size is 3; equal(3, 0)
   * is FALSE and 1 is returned. With no instances at all, the loop never runs, the size is 0, and
   * 2 is returned.
   */
  public int rWr1(SdaiContext context)
    throws SdaiException
  {
    Value pre_defined_items;
    Value instances;
    ASdaiModel domain;
    Value wrong_subtypes;
    Value iterwrong_subtypes1;
    init(context);
    // The seven-entry list is rebuilt on every call, with no caching. Each entry concatenates a
    // string value made from "*." and the schema name with one entity name. The same list object
    // is passed to the check for every instance.
    pre_defined_items=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    pre_defined_items.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "KNOWN_SOURCE")));
    pre_defined_items.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRE_DEFINED_COLOUR")));
    pre_defined_items.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRE_DEFINED_CURVE_FONT")));
    pre_defined_items.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRE_DEFINED_MARKER")));
    pre_defined_items.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRE_DEFINED_PRESENTATION_STYLE")));
    pre_defined_items.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRE_DEFINED_SYMBOL")));
    pre_defined_items.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRE_DEFINED_TEXT_FONT")));
    instances=Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    domain=context.domain;
    Class class1;
    class1 = cachedClass;
    // Since cachedClass is static and set only here, the name lookup runs once. Later calls from
    // any object of this class go straight to the instance query.
    if (class1 == null)
    {
      try
      {
        class1 = Class.forName("quarafen.SAutomotive_design.CPre_defined_item");
      }
      catch (ClassNotFoundException ex)
      {
        // The lookup failure is rethrown as NoClassDefFoundError, an Error, so it bypasses catch
        // blocks that handle only SdaiException.
        throw new NoClassDefFoundError(ex.getMessage());
      }
      cachedClass = class1;
    }
    instances=instances.setInstancesAggregate(context, domain.getInstances(class1));
    wrong_subtypes=Value.alloc(instances).create();
    // An aggregate whose actual type code is 11 skips the filter entirely, and wrong_subtypes is
    // unset, not merely left empty.
    if (instances.getActualJavaType() != 11)
    {
      for (int i1=1; i1<=instances.getMemberCount(); i1++)
      {
        // Indices run from 1 to getMemberCount inclusive. The check receives the member, the
        // seven-name list and 3 in place of the rule's fewer argument. The member is collected
        // only when the negated result is TRUE; any other logical value leaves it out unless the
        // source is an array.
        iterwrong_subtypes1=instances.getByIndex(i1);
        // logical value 2 is TRUE
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FType_check_function().run(context, iterwrong_subtypes1, pre_defined_items, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3))).getLogical() == 2)
        {
          wrong_subtypes.addMember(context, iterwrong_subtypes1);
        }
        else if (instances.getDeclaredType() instanceof EArray_type)
        {
          // For an array-declared source, a member that passed is unset but still appended, so the
          // output length equals the input length.
          iterwrong_subtypes1.unset();
          wrong_subtypes.addMember(context, iterwrong_subtypes1);
        }
      }
    }
    else
    {
      wrong_subtypes.unset();
    }
    // The size of wrong_subtypes is tested against 0, and the resulting logical is returned as its
    // integer code.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, wrong_subtypes), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
  }
  public int run(SdaiContext context, A_string violations)
    throws SdaiException
  {
    int ret = rWr1(context);
    // logical value 1 is FALSE: the rule is violated
    if (ret == 1)
    {
      // The label is added only when the code is FALSE; other codes leave violations as received.
      violations.addUnordered("wr1");
    }
    // The code from rWr1 is returned unchanged, whether or not a label was recorded.
    return ret;
  }
}
