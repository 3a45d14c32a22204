/*
 * Checks a surface value and returns an EXPRESS BOOLEAN. Elementary surfaces pass, and swept
 * surfaces take the result of FMsf_curve_check on their swept curve. Offset surfaces and surface
 * replicas recurse into their basis or parent surface, and B-spline surfaces pass when their
 * self-intersection flag is FALSE or UNKNOWN. Each type test matches the value's type names
 * against a schema-qualified pattern, and only the code 2 (TRUE) takes a branch, so an UNKNOWN
 * test falls through to the next case. Entity classes needed for attribute lookup are loaded on
 * first use and cached in static fields.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

// logical values: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN
public class FMsf_surface_check //FUNCTION
{
  /**
   * Holds the argument of the current call only; each recursive check runs on a new instance, so
   * an inner call never overwrites the outer call's surface.
   */
  Value surface;

  /**
   * Caches shared by all instances; each is set by Class.forName the first time its branch needs
   * it and reused afterwards.
   */
  static Class sweptSurfaceClass;
  static Class offsetSurfaceClass;
  static Class surfaceReplicaClass;
  static Class bSplineSurfaceClass;

  public Value run(SdaiContext context,
                          Value value)
                            throws SdaiException
  {
    // Casts the argument to the surface entity type so typeOfV and groupReference below work on
    // it.
    surface = Value.alloc(CSurface.definition).set(value);
    // IN yields TRUE when any of the value's type names matches the pattern; a FALSE or UNKNOWN
    // result moves on to the next test.
    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ELEMENTARY_SURFACE", "AUTOMOTIVE_DESIGN"), surface.typeOfV(context)).getLogical() == 2) {
      return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
    }
    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SWEPT_SURFACE", "AUTOMOTIVE_DESIGN"), surface.typeOfV(context)).getLogical() == 2) {
      Value result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
      FMsf_curve_check curveCheck = new FMsf_curve_check();
      Value sweptSurface = surface;
      Class sweptClass = sweptSurfaceClass;
      if (sweptClass == null)
      try {
        sweptClass = sweptSurfaceClass = Class.forName("quarafen.SAutomotive_design.CSwept_surface");
      } catch(ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      // The swept curve's own check decides the result, which is then checked to be BOOLEAN before
      // it is returned.
      return result.set(context, curveCheck.run(context, sweptSurface.groupReference(context, sweptClass).getAttribute(CSwept_surface.attributeSwept_curve(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE);
    }
    else {
      Value offsetOr = Value.alloc(ExpressTypes.LOGICAL_TYPE);
      Value offsetAnd = Value.alloc(ExpressTypes.LOGICAL_TYPE);
      Value isOffset = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.OFFSET_SURFACE", "AUTOMOTIVE_DESIGN"), surface.typeOfV(context));
      Value offsetNotSelfIntersect = Value.alloc(ExpressTypes.LOGICAL_TYPE);
      Value offsetSurface = surface;
      Class offsetClass = offsetSurfaceClass;
      if (offsetClass == null)
      try {
        offsetClass = offsetSurfaceClass = Class.forName("quarafen.SAutomotive_design.COffset_surface");
      } catch(ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      // offsetFalseCase is TRUE only when the value is an offset surface and its self_intersect
      // equals BOOLEAN FALSE (1).
      Value offsetFalseCase = offsetAnd.AND(context, isOffset, offsetNotSelfIntersect.equal(context, offsetSurface.groupReference(context, offsetClass).getAttribute(COffset_surface.attributeSelf_intersect(null), context), Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)));
      Value offsetUnknownSelfIntersect = Value.alloc(ExpressTypes.LOGICAL_TYPE);
      // The UNKNOWN comparison uses LOGICAL constant 3 and is ORed in without the type test. For
      // example, an offset surface with self_intersect FALSE gives TRUE OR FALSE = TRUE and
      // recurses, while self_intersect TRUE gives FALSE and falls through to the replica test.
      if (offsetOr.OR(context, offsetFalseCase, offsetUnknownSelfIntersect.equal(context, surface.groupReference(context, offsetClass).getAttribute(COffset_surface.attributeSelf_intersect(null), context), Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 3))).getLogical() == 2) {
        Value result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
        FMsf_surface_check surfaceCheck = new FMsf_surface_check();
        // Recurses on basis_surface, so the depth of recursion follows the chain of nested offset
        // and replica surfaces.
        return result.set(context, surfaceCheck.run(context, surface.groupReference(context, offsetClass).getAttribute(COffset_surface.attributeBasis_surface(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE);
      }
      else {
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_REPLICA", "AUTOMOTIVE_DESIGN"), surface.typeOfV(context)).getLogical() == 2) {
          Value result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
          FMsf_surface_check surfaceCheck = new FMsf_surface_check();
          Value replicaSurface = surface;
          Class replicaClass = surfaceReplicaClass;
          if (replicaClass == null)
          try {
            replicaClass = surfaceReplicaClass = Class.forName("quarafen.SAutomotive_design.CSurface_replica");
          } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          // A replica is judged by its parent_surface through the same recursive check.
          return result.set(context, surfaceCheck.run(context, replicaSurface.groupReference(context, replicaClass).getAttribute(CSurface_replica.attributeParent_surface(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE);
        }
        else {
          Value splineOr = Value.alloc(ExpressTypes.LOGICAL_TYPE);
          Value splineAnd = Value.alloc(ExpressTypes.LOGICAL_TYPE);
          Value isSpline = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.B_SPLINE_SURFACE", "AUTOMOTIVE_DESIGN"), surface.typeOfV(context));
          Value splineNotSelfIntersect = Value.alloc(ExpressTypes.LOGICAL_TYPE);
          Value splineSurface = surface;
          Class splineClass = bSplineSurfaceClass;
          if (splineClass == null)
          try {
            splineClass = bSplineSurfaceClass = Class.forName("quarafen.SAutomotive_design.CB_spline_surface");
          } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
          // Mirrors the offset test: TRUE only for a B-spline surface whose self_intersect equals
          // FALSE (1).
          Value splineFalseCase = splineAnd.AND(context, isSpline, splineNotSelfIntersect.equal(context, splineSurface.groupReference(context, splineClass).getAttribute(CB_spline_surface.attributeSelf_intersect(null), context), Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)));
          Value splineUnknownSelfIntersect = Value.alloc(ExpressTypes.LOGICAL_TYPE);
          if (splineOr.OR(context, splineFalseCase, splineUnknownSelfIntersect.equal(context, surface.groupReference(context, splineClass).getAttribute(CB_spline_surface.attributeSelf_intersect(null), context), Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 3))).getLogical() == 2) {
            // A B-spline surface whose self_intersect is FALSE or UNKNOWN passes.
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
          }
          else {
            // Any surface that matches no earlier case, including a B-spline surface with
            // self_intersect TRUE, fails with FALSE (1).
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
          }
        }
      }
    }
  }

}
