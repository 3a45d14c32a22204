/*
 * Computes the scalar product of two directions of equal dimension. If either argument is missing,
 * or their dim attributes differ, the result is unset. Otherwise both are passed through
 * FNormalise, and the products of matching direction ratios are summed over positions 1 to dim.
 * The sum is returned after a check against the real type.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Scalar product of two normalised directions; unset when an argument is missing
 * or the dimensions differ.
 */
public class FDot_product {
	/**
	 * These working values are stored as fields and overwritten by each run call.
	 */
	Value arg1;
	Value arg2;
	Value scalar;
	Value vec1;
	Value vec2;
	Value ndim;

public Value run(SdaiContext quarafenContext, Value vector1, Value vector2) throws SdaiException
{
        arg1 = Value.alloc(CDirection.definition).set(vector1);
        arg2 = Value.alloc(CDirection.definition).set(vector2);
        scalar = Value.alloc(ExpressTypes.REAL_TYPE);
        vec1 = Value.alloc(CDirection.definition);
        vec2 = Value.alloc(CDirection.definition);
        ndim = Value.alloc(ExpressTypes.INTEGER_TYPE);
        // Both existence tests are built before OR runs. The unset branch is taken only when OR
        // reports 2.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
        		quarafenContext,
        		Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
        				Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(arg1)), 
        				Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
        						Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(arg2))).getLogical()==2){
           scalar.set(quarafenContext, Value.alloc(ExpressTypes.GENERIC_TYPE).unset());
        }
        else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(
        		quarafenContext,
        		
        		arg1.getAttribute(
        						CGeometric_representation_item.attributeDim(null),
        						quarafenContext), 
        						
        						arg2.getAttribute(
                						CGeometric_representation_item.attributeDim(null),
                						quarafenContext)).getLogical()==2){
           scalar.set(quarafenContext, Value.alloc(ExpressTypes.GENERIC_TYPE).unset());
        }
        else {
           vec1.set(quarafenContext, new FNormalise().run(quarafenContext,arg1));
           vec2.set(quarafenContext, new FNormalise().run(quarafenContext,arg2));
           ndim.set(quarafenContext, 
        		   		arg1.getAttribute(
        		   				CGeometric_representation_item.attributeDim(null),
        		   				quarafenContext));
           // The sum starts at 0.0, so the first loop step adds to a defined real.
           scalar.set(quarafenContext, Value.alloc(ExpressTypes.REAL_TYPE).set(quarafenContext, 0.0));
           Value _while_bound1 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(ndim);
           Value _while_incr1 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext, 1);
           // i is an integer value that is incremented by 1 until it exceeds ndim. When ndim is 0,
           // no step runs and the result stays 0.0.
           for (Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(quarafenContext,i, _while_bound1).getLogical()==2; i.inc(_while_incr1)) {
            	  // Example: normalised ratios (0.6, 0.8) and (1.0, 0.0) give 0.6*1.0 + 0.8*0.0 =
            	  // 0.6.
            	  Value sum = Value.alloc().addOrUnionOrConcatenate(quarafenContext, 
            	  			  scalar, 
            			  
            			  Value.alloc(ExpressTypes.INTEGER_TYPE).mulOrIntersect(
            					  quarafenContext, 
            					  
            					  vec1.getAttribute(
            							  CDirection.attributeDirection_ratios(null),
                   						  quarafenContext)
            					  .indexing(i, null),
            					  
            					  vec2.getAttribute(
            							  CDirection.attributeDirection_ratios(null),
                   						  quarafenContext)
            					  .indexing(i, null)));
            	  scalar.set(quarafenContext,sum);
           }
        }
        // The value from whichever branch ran is wrapped as a real and checked before it is
        // returned.
        return Value.alloc(ExpressTypes.REAL_TYPE).set(quarafenContext, scalar).check(quarafenContext, ExpressTypes.REAL_TYPE);
}
}
