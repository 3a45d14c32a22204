/*
 * Computes size_in_x divided by size_in_y for a planar box as a positive_ratio_measure. When
 * either size is not greater than zero, it returns an unset value of that type instead. Both sizes
 * are read through the planar extent attributes, and every result is checked against
 * positive_ratio_measure before return.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 *The aspect ratio of a planar box is the ratio of its size in x to its size in y;
 *it is indeterminate unless both sizes are positive.
 */
 

public class FAspect_ratio {
 Value     planarBox;

  public Value run(SdaiContext context, Value arg1) throws SdaiException
  {
    planarBox = Value.alloc(CPlanar_box.definition).set(arg1);
    // The AND must yield code 2, so a size at or below zero, or a comparison with any other
    // outcome, falls through. Requiring size_in_y above zero here keeps the division below from
    // dividing by zero.
    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                                          Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
                                                                      planarBox.getAttribute(CPlanar_extent.attributeSize_in_x(null),context), 
                                                                      Value.alloc(ExpressTypes.REAL_TYPE).set(context,0.0)),
                                                          Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
                                                                      planarBox.getAttribute(CPlanar_extent.attributeSize_in_y(null),context), 
                                                                      Value.alloc(ExpressTypes.REAL_TYPE).set(context,0.0))).getLogical()==2)
                                                          {	  
		                           // Example: size_in_x 4.0 and size_in_y 2.0 give 2.0; 1.0 and
		                           // 3.0 give about 0.333.
		                           return Value.alloc(SAutomotive_design._st_positive_ratio_measure).set(context,
		                                            Value.alloc(ExpressTypes.NUMBER_TYPE).
		                                            divide(context, planarBox.getAttribute(CPlanar_extent.attributeSize_in_x(null),context), 
		                                                            planarBox.getAttribute(CPlanar_extent.attributeSize_in_y(null),context)
		                                            )
		                                    ).check(context,SAutomotive_design._st_positive_ratio_measure);
                                                          }
      // Indeterminate case: an unset generic value is set into the ratio type, for example when
      // size_in_x is 0.0 or size_in_y is -1.5.
      return Value.alloc(SAutomotive_design._st_positive_ratio_measure).set(context,Value.
                                                                                alloc(ExpressTypes.GENERIC_TYPE).unset()).
                                                                                check(context,SAutomotive_design._st_positive_ratio_measure);
  }

}
