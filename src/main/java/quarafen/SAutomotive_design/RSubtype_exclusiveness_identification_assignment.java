/*
 * Evaluates one where-rule over every instance of CIdentification_assignment found in the
 * context's domain. rWr1 assembles a list of two entity names and runs FType_check_function on
 * each instance against it. Instances for which the check is not satisfied go into wrong_subtypes,
 * and the rule holds only when that collection has no members. run invokes rWr1 and appends "wr1"
 * to the supplied violations list when the outcome is FALSE. A static field caches the Class
 * object used to look up the instances, shared across all objects of this class.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_identification_assignment
{
  /**
   * Only records that init has run once; no other state is prepared, so repeated calls have no
   * effect.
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
   *      identification_assignments: SET OF EXPRESSION :=
   *        ['AUTOMOTIVE_DESIGN.APPLIED_IDENTIFICATION_ASSIGNMENT',
   *         'AUTOMOTIVE_DESIGN.EXTERNAL_IDENTIFICATION_ASSIGNMENT'];
   *   END_CONSTANT;
   *   RULE subtype_exclusiveness_identification_assignment FOR
   * 	(identification_assignment);
   *    LOCAL
   *     wrong_subtypes: SET OF identification_assignment :=
   * 	[EACH iga <* identification_assignment
   *       WHERE NOT check_type(iga, identification_assignments, fewer)];
   *    END_LOCAL;
   *    WHERE
   * 	WR1: SIZEOF (wrong_subtypes) = 0;
   *   END_RULE; (* subtype_exclusiveness_identification_assignment *)
   * </pre>
   */
  static Class cachedClass;
  /**
   * Produces an EXPRESS logical code: 2 when wrong_subtypes is empty and 1 otherwise. For example,
   * with five instances of which two fail the check, the size is 2, equal(2, 0) is FALSE, and 1 is
   * returned.
   */
  public int rWr1(SdaiContext context)
    throws SdaiException
  {
    Value identification_assignments;
    Value instances;
    ASdaiModel domain;
    Value wrong_subtypes;
    Value iterwrong_subtypes1;
    init(context);
    // The name list is created afresh on each call. Every entry is the concatenation of a value
    // built from "*." and the schema name with one entity name.
    identification_assignments=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    identification_assignments.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "APPLIED_IDENTIFICATION_ASSIGNMENT")));
    identification_assignments.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNAL_IDENTIFICATION_ASSIGNMENT")));
    instances=Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    domain=context.domain;
    Class class1;
    class1 = cachedClass;
    // The Class lookup by name happens only while cachedClass is null; after the first success,
    // every object of this class reuses the stored value.
    if (class1 == null)
    {
      try
      {
        class1 = Class.forName("quarafen.SAutomotive_design.CIdentification_assignment");
      }
      catch (ClassNotFoundException ex)
      {
        // The checked ClassNotFoundException is turned into an Error, so it escapes callers that
        // only handle SdaiException.
        throw new NoClassDefFoundError(ex.getMessage());
      }
      cachedClass = class1;
    }
    instances=instances.setInstancesAggregate(context, domain.getInstances(class1));
    wrong_subtypes=Value.alloc(instances).create();
    // If the fetched aggregate reports actual type code 11, no instance is examined and
    // wrong_subtypes ends up unset instead of empty.
    if (instances.getActualJavaType() != 11)
    {
      for (int i1=1; i1<=instances.getMemberCount(); i1++)
      {
        // The loop runs from index 1 through getMemberCount. The value 3 stands in the position of
        // the rule's fewer argument. A member is added only when the negated check yields TRUE;
        // any other logical result skips it, except through the array branch.
        iterwrong_subtypes1=instances.getByIndex(i1);
        // logical value 2 is TRUE
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FType_check_function().run(context, iterwrong_subtypes1, identification_assignments, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3))).getLogical() == 2)
        {
          wrong_subtypes.addMember(context, iterwrong_subtypes1);
        }
        else if (instances.getDeclaredType() instanceof EArray_type)
        {
          // With an array-typed source, a member that passed is cleared and appended anyway, so
          // positions line up with the input.
          iterwrong_subtypes1.unset();
          wrong_subtypes.addMember(context, iterwrong_subtypes1);
        }
      }
    }
    else
    {
      wrong_subtypes.unset();
    }
    // Counts wrong_subtypes, compares the count with 0, and returns the logical result as its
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
      // The label is added only for FALSE; any other code returned by rWr1 leaves violations as it
      // was.
      violations.addUnordered("wr1");
    }
    // Returns the rWr1 code unchanged, so the caller can act on it directly.
    return ret;
  }
}
