package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Whether a curve may be the geometry of an edge in an edge-based wireframe. Exactly one of line,
 * conic, B-spline curve and polyline passes; a curve replica and an offset_curve_3d take the answer
 * of the curve they are built on; any other curve is FALSE.
 */
public class FValid_wireframe_edge_curve
{
	/** The curve of this call; every recursion therefore runs on a new instance. */
	Value curve;

	// entity classes, kept once looked up
	static Class curveReplicaClass;
	static Class offsetCurve3dClass;

	public Value run(SdaiContext context, Value value) throws SdaiException
	{
		curve = Value.alloc(CCurve.definition).set(value);
		// CONIC is a supertype, so circles, ellipses, parabolas and hyperbolas match through
		// TYPEOF. Unlike the bounded-curve check, a plain line passes here, while a trimmed or
		// composite curve is FALSE.
		Value kinds = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		kinds.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LINE", "AUTOMOTIVE_DESIGN"));
		kinds.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CONIC", "AUTOMOTIVE_DESIGN"));
		kinds.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.B_SPLINE_CURVE", "AUTOMOTIVE_DESIGN"));
		kinds.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POLYLINE", "AUTOMOTIVE_DESIGN"));
		// A complex instance of two of these kinds gives 2 and is not accepted here.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, kinds, curve.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
			return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
		}
		// The replica's parent curve and the offset's basis get this same check, with one new
		// instance per level.
		if (isA(context, "*.CURVE_REPLICA").getLogical() == 2) {
			Class replicaClass = curveReplicaClass == null ? (curveReplicaClass = CCurve_replica.class) : curveReplicaClass;
			return result(context, new FValid_wireframe_edge_curve().run(context, curve.groupReference(context, replicaClass).getAttribute(CCurve_replica.attributeParent_curve(null), context)));
		}
		if (isA(context, "*.OFFSET_CURVE_3D").getLogical() == 2) {
			Class offsetClass = offsetCurve3dClass == null ? (offsetCurve3dClass = COffset_curve_3d.class) : offsetCurve3dClass;
			return result(context, new FValid_wireframe_edge_curve().run(context, curve.groupReference(context, offsetClass).getAttribute(COffset_curve_3d.attributeBasis_curve(null), context)));
		}
		// Also reached when a type test gives UNKNOWN rather than TRUE.
		return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1));
	}

	/** 'AUTOMOTIVE_DESIGN.<name>' IN TYPEOF(curve), name given as "*.NAME". */
	private Value isA(SdaiContext context, String name) throws SdaiException {
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, name, "AUTOMOTIVE_DESIGN"), curve.typeOfV(context));
	}

	/** The value as the BOOLEAN result; UNKNOWN becomes ?. */
	private static Value result(SdaiContext context, Value value) {
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, value).check(context, ExpressTypes.BOOLEAN_TYPE);
	}
}
