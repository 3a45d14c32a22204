package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Whether a point may be the geometry of a vertex in an edge-based wireframe: a Cartesian point
 * passes, a point replica takes the answer of its parent point, any other point is FALSE.
 */
public class FValid_wireframe_vertex_point
{
	/** The point of this call; every recursion therefore runs on a new instance. */
	Value point;

	// entity class, kept once looked up
	static Class pointReplicaClass;

	public Value run(SdaiContext context, Value value) throws SdaiException
	{
		point = Value.alloc(CPoint.definition).set(value);
		// Unlike the bounded-wireframe point check, a point on a curve has no branch here and is
		// FALSE.
		if (isA(context, "*.CARTESIAN_POINT").getLogical() == 2) {
			return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
		}
		if (isA(context, "*.POINT_REPLICA").getLogical() == 2) {
			Class replicaClass = pointReplicaClass == null ? (pointReplicaClass = CPoint_replica.class) : pointReplicaClass;
			// Recurses on the parent point, with one new instance per replica in the chain.
			return result(context, new FValid_wireframe_vertex_point().run(context, point.groupReference(context, replicaClass).getAttribute(CPoint_replica.attributeParent_pt(null), context)));
		}
		// Also reached when a type test gives UNKNOWN rather than TRUE.
		return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1));
	}

	/** 'AUTOMOTIVE_DESIGN.<name>' IN TYPEOF(point), name given as "*.NAME". */
	private Value isA(SdaiContext context, String name) throws SdaiException {
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, name, "AUTOMOTIVE_DESIGN"), point.typeOfV(context));
	}

	/** The value as the BOOLEAN result; UNKNOWN becomes ?. */
	private static Value result(SdaiContext context, Value value) {
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, value).check(context, ExpressTypes.BOOLEAN_TYPE);
	}
}
