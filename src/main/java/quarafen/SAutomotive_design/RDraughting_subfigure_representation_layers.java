/*
 * Evaluates one rule over all draughting subfigure representations in the context's domain. rWr1
 * reads each one's items through the CRepresentation view and keeps the annotation occurrences
 * that no presentation layer assignment names. It collects every representation left with such an
 * item, and the rule holds only when none is collected. run wraps rWr1 and records "wr1" when the
 * outcome is FALSE.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDraughting_subfigure_representation_layers {
  
  boolean _already_initialized = false;
  public void init(SdaiContext rcontext)
    throws SdaiException
  {
    if(_already_initialized)
      return;
    _already_initialized = true;
  }
  
  /**
   * Returns rWr1's logical code unchanged; only the FALSE code 1 adds "wr1" to failed_rules, so
   * any other code leaves the list as it was.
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
   * Static, so these class lookups are shared by all instances and resolved by name only on first
   * use; a missing class surfaces as NoClassDefFoundError.
   */
  static Class f_0;
  static Class f_1;
  public int rWr1(SdaiContext rcontext)
    throws SdaiException
  {
    init(rcontext);
    Value __arg4;
    Value __arg5 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel gmd0 = rcontext.domain;
    Value __arg6;
    Value v0;
    Value __arg7;
    Value item0;
    if(f_0 == null)
    {
      try
      {
        f_0 = Class.forName("quarafen.SAutomotive_design.CDraughting_subfigure_representation");
      }
      catch(ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    __arg6 = __arg5.setInstancesAggregate(rcontext,gmd0.getInstances(f_0));
    __arg4=Value.alloc(__arg6).create();
    // If the instance aggregate's actual type is 11, no member is visited and the offender
    // collection is unset rather than left empty.
    if(__arg6.getActualJavaType() != 11)
    {
      for(int ii0 = 1; ii0 <= __arg6.getMemberCount(); ii0++)
      {
        v0= __arg6.getByIndex(ii0);
        if(f_1 == null)
        {
          try
          {
            f_1 = Class.forName("quarafen.SAutomotive_design.CRepresentation");
          }
          catch(ClassNotFoundException e)
          {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
        __arg7 = v0.groupReference(rcontext,f_1).getAttribute("items",rcontext);
        item0=Value.alloc(__arg7).create();
        if( __arg7.getActualJavaType() != 11)
        {
          // An item passes only when the AND of the type test and the zero-usage test gives TRUE,
          // so any other result drops it. For example, an annotation occurrence named by two layer
          // assignments has a usage count of 2, the equality with 0 is FALSE, and the item is
          // dropped.
          for(int ii1 = 1; ii1 <= __arg7.getMemberCount(); ii1++)
          {
            // Item Loop
            Value loop_item = __arg7.getByIndex(ii1);
            
            // 2 is the logical TRUE
   			if(Value.alloc( ExpressTypes.LOGICAL_TYPE).AND(rcontext,
    		Value.alloc( ExpressTypes.LOGICAL_TYPE).IN(rcontext,
            Value.alloc().addOrUnionOrConcatenate(rcontext,
            Value.alloc(  ExpressTypes.STRING_TYPE).set(rcontext,  "*.", "AUTOMOTIVE_DESIGN"), 
    		Value.alloc(  ExpressTypes.STRING_TYPE).set(rcontext,  "ANNOTATION_OCCURRENCE") ) , 
    		loop_item.typeOfV(rcontext) ) ,
    		Value.alloc( ExpressTypes.LOGICAL_TYPE).equal(rcontext,
    		Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf(
    		Value.alloc( ExpressTypes.BAG_GENERIC_TYPE).usedIn(loop_item,
           	Value.alloc(  ExpressTypes.STRING_TYPE).set(rcontext,  "*.PRESENTATION_LAYER_ASSIGNMENT.ASSIGNED_ITEMS", "AUTOMOTIVE_DESIGN") ) ) ,
            Value.alloc( ExpressTypes.INTEGER_TYPE).set(rcontext, 0) ) ).getLogical()==2)
			item0.addMember(rcontext,loop_item);
			else if(__arg7.getDeclaredType() instanceof EArray_type)
              {
 				// An array keeps its positions: a rejected element stays as an unset member
				loop_item.unset();
				item0.addMember(rcontext,loop_item);
				}
  
          }
        }
        else
          item0.unset();
        if(Value.alloc( ExpressTypes.LOGICAL_TYPE).NOT(
        Value.alloc( ExpressTypes.LOGICAL_TYPE).equal(rcontext,
         Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf( item0 ),
        Value.alloc( ExpressTypes.INTEGER_TYPE).set(rcontext, 0) )).getLogical()==2)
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
    // TRUE only for zero offenders: if one of three representations keeps an unlayered annotation
    // item, the size is 1, the equality is FALSE, and run records the rule.
    return Value.alloc( ExpressTypes.LOGICAL_TYPE).set(rcontext,
    Value.alloc( ExpressTypes.LOGICAL_TYPE).equal(rcontext,
    Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOfExt0(rcontext,
    							 __arg4 ),
    Value.alloc( ExpressTypes.INTEGER_TYPE).set(rcontext, 0) )).getLogical();
  }
}
