/*
 * Decides whether a point value passes the check by testing the type names that typeOfV reports,
 * one branch after another. A Cartesian point passes outright. A point on a curve takes the result
 * of FGbsf_check_curve on its basis curve, and a point on a surface takes the result of
 * FGbsf_check_surface on its basis surface. A degenerate pcurve must pass both checks: the curve
 * check on the first item of its reference_to_curve representation, and the surface check on its
 * basis surface. Any other type gets BOOLEAN value 1, the failing result.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGbsf_check_point
{
	/**
	 * Typed copy of the argument, overwritten at the start of every run.
	 */
	Value point;
	/**
	 * Class handles for groupReference, set lazily on first use and then shared by every instance.
	 */
	static Class pointOnCurveClass;
	static Class pointOnSurfaceClass;
	static Class degeneratePcurveClass;
	static Class representationClass;
public Value run(SdaiContext context, 
			 Value value)
	throws SdaiException
	{
		// Converting once here lets every branch read type names and attributes from the same
		// point-typed value.
		point = Value.alloc(CPoint.definition).set(value);
   // A branch is taken only when IN yields logical value 2, the true value; any other outcome
   // falls through to the next type test and finally to the failing default.
   if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CARTESIAN_POINT", "AUTOMOTIVE_DESIGN" ), point.typeOfV(context )).getLogical() == 2)
   return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB( context, 2 )).check(context, ExpressTypes.BOOLEAN_TYPE );
   else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POINT_ON_CURVE", "AUTOMOTIVE_DESIGN" ), point.typeOfV(context )).getLogical() == 2)
   return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FGbsf_check_curve().run(context, point.groupReference(context, pointOnCurveClass==null ? (pointOnCurveClass = CPoint_on_curve.class) : pointOnCurveClass).getAttribute(CPoint_on_curve.attributeBasis_curve(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE );
   else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POINT_ON_SURFACE", "AUTOMOTIVE_DESIGN" ), point.typeOfV(context )).getLogical() == 2)
   return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FGbsf_check_surface().run(context, point.groupReference(context, pointOnSurfaceClass==null ? (pointOnSurfaceClass = CPoint_on_surface.class) : pointOnSurfaceClass).getAttribute(CPoint_on_surface.attributeBasis_surface(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE );
   else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DEGENERATE_PCURVE", "AUTOMOTIVE_DESIGN" ), point.typeOfV(context )).getLogical() == 2)
   return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, new FGbsf_check_curve().run(context, point.groupReference(context, degeneratePcurveClass==null ? (degeneratePcurveClass = CDegenerate_pcurve.class) : degeneratePcurveClass).getAttribute(CDegenerate_pcurve.attributeReference_to_curve(null), context).groupReference(context, representationClass==null ? (representationClass = CRepresentation.class) : representationClass).getAttribute(CRepresentation.attributeItems(null), context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null)), new FGbsf_check_surface().run(context, point.groupReference(context, degeneratePcurveClass==null ? (degeneratePcurveClass = CDegenerate_pcurve.class) : degeneratePcurveClass).getAttribute(CDegenerate_pcurve.attributeBasis_surface(null), context)))).check(context, ExpressTypes.BOOLEAN_TYPE );
  else return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB( context, 1 )).check(context, ExpressTypes.BOOLEAN_TYPE );
}
}
