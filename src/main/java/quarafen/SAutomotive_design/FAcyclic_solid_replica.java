/*
 * Follows a solid_replica's parent_solid chain, returning code 1 when the chain reaches the
 * replica itself and code 2 once a parent is not a solid_replica. Each step reads the parent's
 * parent_solid through its solid_replica view and recurses on a fresh instance, since rep and
 * parent are held in fields.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 *Checks that a solid_replica does not reach itself through its chain of parent solids.
 */
 

public class FAcyclic_solid_replica {
 Value  rep;
 Value parent;

  public Value run(SdaiContext context, Value arg1, Value arg2) throws SdaiException
  {
	  rep=Value.alloc(CSolid_replica.definition).set(arg1);
	  parent=Value.alloc(CSolid_model.definition).set(arg2);  
	  // The chain ends at a solid that is not a replica, so no loop can continue from here.
	  if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
          Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SOLID_REPLICA","AUTOMOTIVE_DESIGN"),
          parent.typeOfV(context))).getLogical()==2)
          {
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 
         2)).check(context,ExpressTypes.BOOLEAN_TYPE);
          }
	  // By instance equality, a parent that is rep itself closes the loop.
	  if (Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(context,parent,rep).getLogical()==2)
	  {
	    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
		       Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
	  }
	  // rep stays fixed while parent moves one level up; the recursive result is passed through as
	  // a BOOLEAN.
	  return
			  Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(
			    context,new FAcyclic_solid_replica().run(context, rep,parent.groupReference(context, 
                                          CSolid_replica.class).getAttribute
                                          ( CSolid_replica.attributeParent_solid(null),context))).check(context,ExpressTypes.BOOLEAN_TYPE);
  }

}
