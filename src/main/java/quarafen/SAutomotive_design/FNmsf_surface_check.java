package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Whether a surface may carry the faces of a non-manifold surface model. Elementary surfaces pass;
 * swept surfaces take the curve check of their swept curve; offset surfaces and replicas recurse to
 * the surface they are built on; a B-spline surface passes unless it intersects itself. The first
 * test that gives TRUE (2) decides, anything else ends at FALSE.
 */
public class FNmsf_surface_check
{
	/** The surface of this call; every recursion therefore runs on a new instance. */
	Value surface;

	// entity classes, kept once looked up
	static Class sweptSurfaceClass;
	/**
	 * All threads store the same class literal, so concurrent first lookups agree.
	 */
	static Class offsetSurfaceClass;
	static Class surfaceReplicaClass;
	static Class bSplineSurfaceClass;

	public Value run(SdaiContext context, Value value) throws SdaiException
	{
		// This must be set before isA, which reads this field.
		surface = Value.alloc(CSurface.definition).set(value);
		// Elementary surfaces pass without further tests.
		if (isA(context, "*.ELEMENTARY_SURFACE").getLogical() == 2) {
			return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
		}
		if (isA(context, "*.SWEPT_SURFACE").getLogical() == 2) {
			Class sweptClass = sweptSurfaceClass == null ? (sweptSurfaceClass = CSwept_surface.class) : sweptSurfaceClass;
			// A swept surface takes the answer of the curve check on its swept_curve.
			return result(context, new FNmsf_curve_check().run(context, surface.groupReference(context, sweptClass).getAttribute(CSwept_surface.attributeSwept_curve(null), context)));
		}
		// (offset_surface AND self_intersect = FALSE) OR self_intersect = UNKNOWN: AND binds first.
		Class offsetClass = offsetSurfaceClass == null ? (offsetSurfaceClass = COffset_surface.class) : offsetSurfaceClass;
		// This is read for every surface, whatever its kind.
		Value offsetSelfIntersect = surface.groupReference(context, offsetClass).getAttribute(COffset_surface.attributeSelf_intersect(null), context);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, isA(context, "*.OFFSET_SURFACE"),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, offsetSelfIntersect, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, offsetSelfIntersect, Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 3))).getLogical() == 2) {
			// A passing offset surface is judged by its basis_surface.
			return result(context, new FNmsf_surface_check().run(context, surface.groupReference(context, offsetClass).getAttribute(COffset_surface.attributeBasis_surface(null), context)));
		}
		if (isA(context, "*.SURFACE_REPLICA").getLogical() == 2) {
			Class replicaClass = surfaceReplicaClass == null ? (surfaceReplicaClass = CSurface_replica.class) : surfaceReplicaClass;
			// A replica is judged by its parent_surface.
			return result(context, new FNmsf_surface_check().run(context, surface.groupReference(context, replicaClass).getAttribute(CSurface_replica.attributeParent_surface(null), context)));
		}
		// The same test as for the offset surface.
		Class splineClass = bSplineSurfaceClass == null ? (bSplineSurfaceClass = CB_spline_surface.class) : bSplineSurfaceClass;
		// This is read whatever the surface's kind.
		Value splineSelfIntersect = surface.groupReference(context, splineClass).getAttribute(CB_spline_surface.attributeSelf_intersect(null), context);
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, isA(context, "*.B_SPLINE_SURFACE"),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, splineSelfIntersect, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, splineSelfIntersect, Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 3))).getLogical() == 2) {
			// A B-spline surface that passes is accepted with no recursion.
			return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
		}
		// Surfaces of any other kind give FALSE.
		return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1));
	}

	/** 'AUTOMOTIVE_DESIGN.<name>' IN TYPEOF(surface), name given as "*.NAME". */
	private Value isA(SdaiContext context, String name) throws SdaiException {
		// The name is qualified with the schema before the IN test.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, name, "AUTOMOTIVE_DESIGN"), surface.typeOfV(context));
	}

	/** The value as the BOOLEAN result; UNKNOWN becomes ?. */
	private static Value result(SdaiContext context, Value value) {
		// The check converts the value to the BOOLEAN type of the result.
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, value).check(context, ExpressTypes.BOOLEAN_TYPE);
	}
}
