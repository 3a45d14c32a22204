/*
 * Checks that every segment of a composite curve lies on a surface. run copies the argument,
 * counts its segments and walks them from index 1, testing the type names of each segment's parent
 * curve. The first segment whose parent curve matches none of the three accepted type names ends
 * the call with BOOLEAN code 1. If the walk completes, code 2 is returned. Loop and branch tests
 * go on only on logical code 2, which the code uses as true.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FConstraints_composite_curve_on_surface
{
   /**
    * Cached CComposite_curve class, loaded by name on first need. Because it is static, every
    * later run on any instance reuses it.
    */
   static Class compositeCurveClass;
   /**
    * These instance fields hold the argument and segment count of the latest run, so each call
    * overwrites those of the one before.
    */
   Value _nonvar__e_c;
   Value _e_n_segments;
   public FConstraints_composite_curve_on_surface()
   {
	 }

   public Value run(SdaiContext _context,
            Value _param__e_c)
            throws SdaiException
   {
    _nonvar__e_c = Value.alloc(CComposite_curve_on_surface.definition).set(_param__e_c);
    
// The segment count is taken once. With no segments the loop below never runs and the result is
// code 2.
_e_n_segments = Value.alloc(ExpressTypes.INTEGER_TYPE)
.set(_context,
Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_c.getAttribute(CComposite_curve.attributeSegments(null),_context))
);
Value _var_i = Value.alloc(ExpressTypes.INTEGER_TYPE);

// The limit is fixed before the loop, so the walk covers indexes 1 to n_segments.
Value _limit_expr0 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(_e_n_segments);
Value _incr_expr1 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
_var_i.set(_context, 1);
while(Value.alloc(ExpressTypes.LOGICAL_TYPE)
.lequal(_context, _var_i,  _limit_expr0).getLogical()==2)
{
{
              // These are three identical lazy loads. Only the first can find the cache empty, so
              // cl0, cl1 and cl2 end up as the same class.
              Class cl0 = compositeCurveClass;
              if (cl0==null)
              {
                 try { compositeCurveClass = cl0 = Class.forName("quarafen.SAutomotive_design.CComposite_curve"); }
                 catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
              }
              Class cl1 = compositeCurveClass;
              if (cl1==null)
              {
                 try { compositeCurveClass = cl1 = Class.forName("quarafen.SAutomotive_design.CComposite_curve"); }
                 catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
              }
              Class cl2 = compositeCurveClass;
              if (cl2==null)
              {
                 try { compositeCurveClass = cl2 = Class.forName("quarafen.SAutomotive_design.CComposite_curve"); }
                 catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}
              }
// Fails only when all three NOT(IN) terms give code 2, that is, when the parent curve's type set
// holds none of the three names. For example, with three segments whose second parent curve is
// some other curve type, the call returns code 1 at i = 2.
if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
.AND(_context, 
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.AND(_context, 
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.NOT(
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.IN(_context, 
Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.PCURVE",  "AUTOMOTIVE_DESIGN" ),
_nonvar__e_c.groupReference(_context, cl0)
 .getAttribute(CComposite_curve.attributeSegments(null),_context)
.indexing(_var_i, null)
.getAttribute(CComposite_curve_segment.attributeParent_curve(null),_context)
.typeOfV(_context)
)
)
,
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.NOT(
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.IN(_context, 
Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.SURFACE_CURVE",  "AUTOMOTIVE_DESIGN" ),
_nonvar__e_c.groupReference(_context, cl1)
 .getAttribute(CComposite_curve.attributeSegments(null),_context)
.indexing(_var_i, null)
.getAttribute(CComposite_curve_segment.attributeParent_curve(null),_context)
.typeOfV(_context)
)
)
)
,
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.NOT(
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.IN(_context, 
Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.COMPOSITE_CURVE_ON_SURFACE",  "AUTOMOTIVE_DESIGN" ),
_nonvar__e_c.groupReference(_context, cl2)
 .getAttribute(CComposite_curve.attributeSegments(null),_context)
.indexing(_var_i, null)
.getAttribute(CComposite_curve_segment.attributeParent_curve(null),_context)
.typeOfV(_context)
)
)
)
.getLogical() == 2)
{
return Value.alloc(ExpressTypes.BOOLEAN_TYPE)
.set(_context,
( Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1)
)).check(_context, ExpressTypes.BOOLEAN_TYPE);
}             

}
_var_i.inc(_incr_expr1);
}
return Value.alloc(ExpressTypes.BOOLEAN_TYPE)
.set(_context,
( Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 2)
)).check(_context, ExpressTypes.BOOLEAN_TYPE);
   }
}
