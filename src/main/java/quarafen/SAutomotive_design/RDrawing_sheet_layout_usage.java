/*
 * Evaluates one rule over mapped items in the context's domain. rWr1 first keeps those whose
 * mapping source maps a drawing sheet layout representation. For each of these it finds the users
 * through REPRESENTATION.ITEMS and counts the ones that are drawing sheet revisions. It keeps the
 * mapped item when that count differs from the size of a second usedIn query on it. The rule holds
 * only when nothing is kept, and run records "wr1" when the outcome is FALSE.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDrawing_sheet_layout_usage {
  
  boolean _already_initialized = false;
  public void init(SdaiContext rcontext)
    throws SdaiException
  {
    if(_already_initialized)
      return;
    _already_initialized = true;
  }
  
  /**
   * Passes rWr1's code through; only the FALSE code 1 adds "wr1", so any other code leaves
   * failed_rules unchanged.
   */
  public int run(SdaiContext rcontext,
   A_string failed_rules)
    throws SdaiException
  {
    int __result = rWr1(rcontext);
    // 1 is the logical FALSE
    if(__result == 1)
      failed_rules.addUnordered( "wr1");
    return __result;
  }
  
  /**
   * Static lookup shared by all instances and resolved by name once; a missing class becomes
   * NoClassDefFoundError.
   */
  static Class f_0;
  public int rWr1(SdaiContext rcontext)
    throws SdaiException
  {
    init(rcontext);
    Value __arg4;
    Value __arg5 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel gmd0 = rcontext.domain;
    Value __arg6;
    Value v0;
    if(f_0 == null)
    {
      try
      {
        f_0 = Class.forName("quarafen.SAutomotive_design.CMapped_item");
      }
      catch(ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    __arg6 = __arg5.setInstancesAggregate(rcontext,gmd0.getInstances(f_0));
    __arg4=Value.alloc(__arg6).create();
    if(__arg6.getActualJavaType() != 11)
    {
      // First pass: v0 is kept when the type of v0.mapping_source.mapped_representation includes
      // drawing sheet layout. Any result other than TRUE drops it, and in an array aggregate it
      // stays as an unset member.
      for(int ii0 = 1; ii0 <= __arg6.getMemberCount(); ii0++)
      {
        v0= __arg6.getByIndex(ii0);
        // 2 is the logical TRUE
        if(Value.alloc( ExpressTypes.LOGICAL_TYPE).IN(rcontext,
        Value.alloc().addOrUnionOrConcatenate(rcontext,
		Value.alloc(  ExpressTypes.STRING_TYPE).set(rcontext,  "*.", "AUTOMOTIVE_DESIGN"), 
		Value.alloc(  ExpressTypes.STRING_TYPE).set(rcontext,  "DRAWING_SHEET_LAYOUT") ) , 
        v0.getAttribute("mapping_source",rcontext).getAttribute("mapped_representation",rcontext).typeOfV(rcontext) ) .getLogical()==2)
          __arg4.addMember(rcontext,v0);
        else if(__arg6.getDeclaredType() instanceof EArray_type)
        {
          v0.unset();
          __arg4.addMember(rcontext,v0);
        }
      }
    }
    else
      __arg4.unset();

    // Keep the layout usages not used by drawing sheet revisions only
    Value __arg7 = __arg4;
    Value __arg8;
    Value v1;
    Value __arg9;

    // Second pass over the layout usages; __arg8 takes the same shape as __arg4 and collects the
    // ones that break the rule.
    __arg8=Value.alloc(__arg7).create();
    if(__arg7.getActualJavaType() != 11)
    {
      for(int i0 = 1; i0 <= __arg7.getMemberCount(); i0++)
      {
        __arg9= __arg7.getByIndex(i0);
        // v1 holds the entities that reference this mapped item through the REPRESENTATION.ITEMS
        // role.
        v1 = Value.alloc( ExpressTypes.BAG_GENERIC_TYPE).usedIn(__arg9,Value.alloc(  ExpressTypes.STRING_TYPE).set(rcontext, "*.REPRESENTATION.ITEMS", "AUTOMOTIVE_DESIGN"));
        // Keep the users via REPRESENTATION.ITEMS that are drawing sheet revisions
        Value __arg10 = v1;
        Value __arg12;
        Value item1;
        item1=Value.alloc(__arg10).create();
        if(__arg10.getActualJavaType() != 11)
        {
          for(int i1 = 1; i1 <= __arg10.getMemberCount(); i1++)
          {
            __arg12= __arg10.getByIndex(i1);

            if(Value.alloc( ExpressTypes.LOGICAL_TYPE).IN(rcontext,
            Value.alloc().addOrUnionOrConcatenate(rcontext,
    		Value.alloc(  ExpressTypes.STRING_TYPE).set(rcontext,  "*.", "AUTOMOTIVE_DESIGN"), 
    		Value.alloc(  ExpressTypes.STRING_TYPE).set(rcontext,  "DRAWING_SHEET_REVISION") ) , 
			__arg12.typeOfV(rcontext) ) .getLogical()==2)
              item1.addMember(rcontext,__arg12);
            else if(__arg10.getDeclaredType() instanceof EArray_type)
            {
              __arg12.unset();
              item1.addMember(rcontext,__arg12);
            }
          }
        }
        else
          item1.unset();

		// Kept when the two sizes differ. If the second usedIn bag has 3 members and item1 holds 2
		// drawing sheet revisions, the equality is FALSE, NOT gives TRUE, and __arg9 is added;
		// equal sizes drop it.
		if(Value.alloc( ExpressTypes.LOGICAL_TYPE).NOT(
        Value.alloc( ExpressTypes.LOGICAL_TYPE).equal(rcontext,
        Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc( ExpressTypes.BAG_GENERIC_TYPE).usedIn(__arg9, Value.alloc(  ExpressTypes.STRING_TYPE).set(rcontext,  "" ) ) ),
        Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf( item1 ))).getLogical()==2)
          __arg8.addMember(rcontext,__arg9);
        else if( __arg7.getDeclaredType() instanceof EArray_type)
        {
          __arg9.unset();
          __arg8.addMember(rcontext,__arg9);
        }
      }
    }
    else
      __arg8.unset();

    // TRUE only when __arg8 is empty; a single kept layout usage gives size 1, the equality is
    // FALSE, and run records the rule.
    return Value.alloc( ExpressTypes.LOGICAL_TYPE).set(rcontext,
    Value.alloc( ExpressTypes.LOGICAL_TYPE).equal(rcontext,
    Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOfExt0(rcontext,
    							 __arg8 ),
    Value.alloc( ExpressTypes.INTEGER_TYPE).set(rcontext, 0) )).getLogical();
  }
}
