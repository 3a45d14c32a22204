/*
 * Evaluates one rule over all presentation views in the context's domain. rWr1 reads each view's
 * items through the CRepresentation view and narrows them, first to annotation occurrences and
 * then to those no presentation layer assignment names. It collects each presentation view that
 * has an item left. The rule holds only when none is collected, and run records "wr1" when the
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

public class RDrawing_view_annotation_layers {
  
  boolean _already_initialized = false;
  public void init(SdaiContext rcontext)
    throws SdaiException
  {
    if(_already_initialized)
      return;
    _already_initialized = true;
  }
  
  /**
   * Returns rWr1's code unchanged; only the FALSE code 1 adds "wr1", so any other code leaves
   * failed_rules as it was.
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
   * Static class lookups shared by all instances, resolved by name on first use; a missing class
   * becomes NoClassDefFoundError.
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
        f_0 = Class.forName("quarafen.SAutomotive_design.CPresentation_view");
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
        // groupReference gives the CRepresentation view of the presentation view so its items
        // attribute can be read; item0 then takes the same shape.
        __arg7 = v0.groupReference(rcontext,f_1).getAttribute("items",rcontext);
        item0=Value.alloc(__arg7).create();
        // If the items aggregate reports actual type 11, the first pass is skipped and item0 is
        // unset; otherwise only items whose type test gives TRUE survive.
        if( __arg7.getActualJavaType() != 11)
        {
          for(int ii1 = 1; ii1 <= __arg7.getMemberCount(); ii1++)
          {
            // Item Loop
            Value loop_item = __arg7.getByIndex(ii1);
            // 2 is the logical TRUE
            if(Value.alloc( ExpressTypes.LOGICAL_TYPE).IN(rcontext,
            Value.alloc().addOrUnionOrConcatenate(rcontext,
            Value.alloc(  ExpressTypes.STRING_TYPE).set(rcontext,  "*.", "AUTOMOTIVE_DESIGN"), 
    		Value.alloc(  ExpressTypes.STRING_TYPE).set(rcontext,  "ANNOTATION_OCCURRENCE") ) , 
    		loop_item.typeOfV(rcontext) ) .getLogical()==2)
              item0.addMember(rcontext,loop_item);
            else if(__arg7.getDeclaredType() instanceof EArray_type)
            {
              loop_item.unset();
              item0.addMember(rcontext,loop_item);
            }
          }
        }
        else
          item0.unset();

		// Keep the annotation items not assigned to any layer
  		Value __arg8 = item0;
  		Value item1;
        Value loop_item_1;
  		item1=Value.alloc(__arg8).create();
  		if( __arg8.getActualJavaType() != 11)
  		{
		  for(int jj0 = 1; jj0 <= __arg8.getMemberCount(); jj0++)
		  {
            // Item Loop
            loop_item_1= __arg8.getByIndex(jj0);
  
            // Counts the references through PRESENTATION_LAYER_ASSIGNMENT.ASSIGNED_ITEMS; a count
            // of 0 makes 0 >= 1 FALSE and the negation TRUE, so only items named by no assignment
            // reach item1.
            if(Value.alloc( ExpressTypes.LOGICAL_TYPE).NOT(
              Value.alloc( ExpressTypes.LOGICAL_TYPE).gequal(rcontext,
              Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf(
              Value.alloc( ExpressTypes.BAG_GENERIC_TYPE).usedIn(loop_item_1,
              Value.alloc(  ExpressTypes.STRING_TYPE).set(rcontext,  "*.PRESENTATION_LAYER_ASSIGNMENT.ASSIGNED_ITEMS", "AUTOMOTIVE_DESIGN") ) ),
              Value.alloc( ExpressTypes.INTEGER_TYPE).set(rcontext, 1) )).getLogical()==2)
  		        item1.addMember(rcontext,loop_item_1);
            else if(item0.getDeclaredType() instanceof EArray_type)
            {
  			  // An array keeps its positions: a rejected element stays as an unset member
		      loop_item_1.unset();
		      item1.addMember(rcontext,loop_item_1);
  			}
		  }
		}
		else
		  item1.unset();

        // A presentation view is an offender once item1 is non-empty; otherwise it is dropped, or
        // kept as an unset member in an array aggregate.
        if(Value.alloc( ExpressTypes.LOGICAL_TYPE).NOT(
        Value.alloc( ExpressTypes.LOGICAL_TYPE).equal(rcontext,
         Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf( item1 ),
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
    // TRUE only for zero offenders; two offending views give size 2, the equality is FALSE, and
    // run adds "wr1".
    return Value.alloc( ExpressTypes.LOGICAL_TYPE).set(rcontext,
    Value.alloc( ExpressTypes.LOGICAL_TYPE).equal(rcontext,
    Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOfExt0(rcontext,
    							 __arg4 ),
    Value.alloc( ExpressTypes.INTEGER_TYPE).set(rcontext, 0) )).getLogical();
  }
}
