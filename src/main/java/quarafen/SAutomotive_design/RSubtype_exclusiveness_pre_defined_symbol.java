/*
 * Runs one where-rule across every instance of CPre_defined_symbol in the context's domain. rWr1
 * sets up a list of five entity names and checks each instance against it through
 * FType_check_function. Instances failing the check are collected into wrong_subtypes, and the
 * rule is met only when that set is empty. run calls rWr1 and adds the label "wr1" to the caller's
 * violations list whenever the result is FALSE. The Class object used for the domain query is
 * stored in a static field and shared by all objects of this class.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_pre_defined_symbol
{
  /**
   * Marks that init has already run. init prepares no other state, so the flag's only effect is
   * that repeated calls do nothing.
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
   *      symbols: SET OF EXPRESSION :=
   *        ['AUTOMOTIVE_DESIGN.PRE_DEFINED_DIMENSION_SYMBOL',
   *         'AUTOMOTIVE_DESIGN.PRE_DEFINED_GEOMETRICAL_TOLERANCE_SYMBOL',
   *         'AUTOMOTIVE_DESIGN.PRE_DEFINED_POINT_MARKER_SYMBOL',
   *         'AUTOMOTIVE_DESIGN.PRE_DEFINED_SURFACE_CONDITION_SYMBOL',
   *         'AUTOMOTIVE_DESIGN.PRE_DEFINED_TERMINATOR_SYMBOL'];
   *   END_CONSTANT;
   *   RULE subtype_exclusiveness_pre_defined_symbol FOR(pre_defined_symbol);
   *   LOCAL
   *     wrong_subtypes: SET OF pre_defined_symbol := [EACH ps <*
   * 				 pre_defined_symbol
   *       WHERE NOT check_type(ps, symbols, fewer)];
   *    END_LOCAL;
   *    WHERE
   * 	WR1: SIZEOF(wrong_subtypes) = 0;
   *   END_RULE; (* subtype_exclusiveness_pre_defined_symbol *)
   * </pre>
   */
  static Class cachedClass;
  /**
   * Returns 2 if no instance fails the check and 1 if any does. Example: six instances with two
   * rejections give a wrong_subtypes size of 2; equal(2, 0) is FALSE, so 1 is returned and run
   * adds "wr1".
   */
  public int rWr1(SdaiContext context)
    throws SdaiException
  {
    Value symbols;
    Value instances;
    ASdaiModel domain;
    Value wrong_subtypes;
    Value iterwrong_subtypes1;
    init(context);
    // The five names are rebuilt on every call. Each one is produced by concatenating a value made
    // from "*." and the schema name with an entity name, and the whole list goes unchanged to each
    // check.
    symbols=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    symbols.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRE_DEFINED_DIMENSION_SYMBOL")));
    symbols.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRE_DEFINED_GEOMETRICAL_TOLERANCE_SYMBOL")));
    symbols.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRE_DEFINED_POINT_MARKER_SYMBOL")));
    symbols.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRE_DEFINED_SURFACE_CONDITION_SYMBOL")));
    symbols.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRE_DEFINED_TERMINATOR_SYMBOL")));
    instances=Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    domain=context.domain;
    Class class1;
    class1 = cachedClass;
    // While cachedClass is null the class is resolved by name; once stored, the static value
    // serves every later call across all objects of this class.
    if (class1 == null)
    {
      try
      {
        class1 = Class.forName("quarafen.SAutomotive_design.CPre_defined_symbol");
      }
      catch (ClassNotFoundException ex)
      {
        // Rewraps the lookup failure as an Error, so code catching only SdaiException will not
        // intercept it.
        throw new NoClassDefFoundError(ex.getMessage());
      }
      cachedClass = class1;
    }
    instances=instances.setInstancesAggregate(context, domain.getInstances(class1));
    wrong_subtypes=Value.alloc(instances).create();
    // For an aggregate with actual type code 11 the loop is bypassed and wrong_subtypes is unset
    // instead of empty.
    if (instances.getActualJavaType() != 11)
    {
      for (int i1=1; i1<=instances.getMemberCount(); i1++)
      {
        // Iterates from index 1 through getMemberCount. Each member is checked against the
        // five-name list with 3 in the position of the rule's fewer argument. It is collected only
        // if NOT of the check gives TRUE; other results skip it unless the array branch below
        // applies.
        iterwrong_subtypes1=instances.getByIndex(i1);
        // logical value 2 is TRUE
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FType_check_function().run(context, iterwrong_subtypes1, symbols, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3))).getLogical() == 2)
        {
          wrong_subtypes.addMember(context, iterwrong_subtypes1);
        }
        else if (instances.getDeclaredType() instanceof EArray_type)
        {
          // When the source is declared as an array, a passing member is unset but still appended,
          // preserving one slot per input member.
          iterwrong_subtypes1.unset();
          wrong_subtypes.addMember(context, iterwrong_subtypes1);
        }
      }
    }
    else
    {
      wrong_subtypes.unset();
    }
    // Compares the member count of wrong_subtypes with 0 and returns the logical outcome as its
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
      // Codes other than FALSE leave violations unchanged.
      violations.addUnordered("wr1");
    }
    // Gives the caller the exact code rWr1 produced.
    return ret;
  }
}
