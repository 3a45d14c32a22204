/*
 * Applies one where-rule to every instance of CMapped_item in the context's domain. rWr1 builds a
 * list of five entity names and checks each instance against it with FType_check_function.
 * Instances that fail are gathered into wrong_subtypes, and the rule holds only if none are
 * gathered. run wraps rWr1 and adds "wr1" to the caller's violations list when the rule evaluates
 * to FALSE. The Class object for the instance lookup is kept in a static field, so all objects of
 * this class share one resolution.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_mapped_item
{
  /**
   * Flag that init sets on its first call; since init does no other work, later calls return
   * immediately.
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
   *      mapped_items: SET OF EXPRESSION :=
   *        ['AUTOMOTIVE_DESIGN.ANNOTATION_SYMBOL',
   *         'AUTOMOTIVE_DESIGN.ANNOTATION_TEXT',
   *         'AUTOMOTIVE_DESIGN.ANNOTATION_TEXT_CHARACTER',
   *         'AUTOMOTIVE_DESIGN.CAMERA_IMAGE',
   *         'AUTOMOTIVE_DESIGN.DIMENSION_TEXT_ASSOCIATIVITY'];
   *   END_CONSTANT;
   *   RULE subtype_exclusiveness_mapped_item FOR(mapped_item);
   *    LOCAL
   *     wrong_subtypes: SET OF mapped_item :=
   * 	[EACH mi <* mapped_item
   * 	  WHERE NOT check_type(mi, mapped_items, fewer)];
   *    END_LOCAL;
   *    WHERE
   * 	WR1: SIZEOF (wrong_subtypes) = 0;
   *   END_RULE; (* subtype_exclusiveness_mapped_item *)
   * </pre>
   */
  static Class cachedClass;
  /**
   * Returns 2 when every instance passes the check and 1 when any instance fails. Worked case:
   * four instances, of which one is rejected, give a wrong_subtypes size of 1; equal(1, 0) is
   * FALSE, so 1 is returned and run records the violation.
   */
  public int rWr1(SdaiContext context)
    throws SdaiException
  {
    Value mapped_items;
    Value instances;
    ASdaiModel domain;
    Value wrong_subtypes;
    Value iterwrong_subtypes1;
    init(context);
    // All five entries are built on each call. Each one joins a string value made from "*." and
    // the schema name to a single entity name through addOrUnionOrConcatenate.
    mapped_items=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    mapped_items.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ANNOTATION_SYMBOL")));
    mapped_items.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ANNOTATION_TEXT")));
    mapped_items.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ANNOTATION_TEXT_CHARACTER")));
    mapped_items.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CAMERA_IMAGE")));
    mapped_items.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DIMENSION_TEXT_ASSOCIATIVITY")));
    instances=Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    domain=context.domain;
    Class class1;
    class1 = cachedClass;
    // cachedClass starts null and is static. The first call resolves the class by name and stores
    // it, and every later call on any object skips the lookup.
    if (class1 == null)
    {
      try
      {
        class1 = Class.forName("quarafen.SAutomotive_design.CMapped_item");
      }
      catch (ClassNotFoundException ex)
      {
        // Converts the checked lookup failure into an Error, which propagates past handlers
        // written only for SdaiException.
        throw new NoClassDefFoundError(ex.getMessage());
      }
      cachedClass = class1;
    }
    instances=instances.setInstancesAggregate(context, domain.getInstances(class1));
    wrong_subtypes=Value.alloc(instances).create();
    // When the aggregate's actual type code is 11, the loop is not entered and wrong_subtypes is
    // unset, so its count is taken from an unset value rather than from an empty one.
    if (instances.getActualJavaType() != 11)
    {
      for (int i1=1; i1<=instances.getMemberCount(); i1++)
      {
        // Iteration is 1-based, up to and including getMemberCount. Each member goes to the check
        // together with the five-name list and 3, which occupies the place of the rule's fewer
        // argument. Only a TRUE result from the negation collects the member; every other result
        // drops it unless the source is an array.
        iterwrong_subtypes1=instances.getByIndex(i1);
        // logical value 2 is TRUE
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FType_check_function().run(context, iterwrong_subtypes1, mapped_items, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3))).getLogical() == 2)
        {
          wrong_subtypes.addMember(context, iterwrong_subtypes1);
        }
        else if (instances.getDeclaredType() instanceof EArray_type)
        {
          // If the source is declared as an array, a member that passed is unset yet still
          // appended, keeping one entry per input position.
          iterwrong_subtypes1.unset();
          wrong_subtypes.addMember(context, iterwrong_subtypes1);
        }
      }
    }
    else
    {
      wrong_subtypes.unset();
    }
    // Takes the size of wrong_subtypes, tests it for equality with 0, and hands back the logical
    // code of that test.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, wrong_subtypes), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
  }
  public int run(SdaiContext context, A_string violations)
    throws SdaiException
  {
    int ret = rWr1(context);
    // logical value 1 is FALSE: the rule is violated
    if (ret == 1)
    {
      // Any code other than FALSE from rWr1 leaves violations unchanged.
      violations.addUnordered("wr1");
    }
    // The caller receives the same code that rWr1 produced.
    return ret;
  }
}
