package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Whether a curve is bounded by its geometry, as a geometrically bounded wireframe asks. Exactly
 * one of polyline, B-spline curve, ellipse and circle passes; a trimmed curve passes on an
 * unbounded line, parabola or hyperbola and otherwise takes the answer of its basis curve; offset
 * curves, replicas and the segments of a composite curve recurse. Anything else is FALSE.
 */
public class FValid_geometrically_bounded_wf_curve
{
	/** The curve of this call; every recursion therefore runs on a new instance. */
	Value curve;

	// entity classes, kept once looked up
	static Class trimmedCurveClass;
	/**
	 * Shared by all instances; concurrent first calls can only store the same class, so the cache
	 * needs no lock.
	 */
	static Class offsetCurveClass;
	static Class curveReplicaClass;
	static Class compositeCurveClass;

	public Value run(SdaiContext context, Value value) throws SdaiException
	{
		// The field is set before any check, because isA reads it rather than the argument.
		curve = Value.alloc(CCurve.definition).set(value);
		Value bounded = names(context, "*.POLYLINE", "*.B_SPLINE_CURVE", "*.ELLIPSE", "*.CIRCLE");
		// Only TRUE passes. A complex instance of two listed kinds counts 2 and falls through to
		// the checks below, as does an UNKNOWN count.
		if (countOf(context, bounded, curve).getLogical() == 2) {
			return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
		}
		if (isA(context, "*.TRIMMED_CURVE").getLogical() == 2) {
			Class trimmedClass = trimmedCurveClass == null ? (trimmedCurveClass = CTrimmed_curve.class) : trimmedCurveClass;
			Value basis = curve.groupReference(context, trimmedClass).getAttribute(CTrimmed_curve.attributeBasis_curve(null), context);
			// The trimming bounds an unbounded basis; any other basis is checked itself.
			if (countOf(context, names(context, "*.LINE", "*.PARABOLA", "*.HYPERBOLA"), basis).getLogical() == 2) {
				return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
			}
			// A trimmed circle or B-spline takes the answer of its basis, and a trimmed trimmed
			// curve recurses once more. Nothing tracks curves already visited, so depth follows
			// the chain of bases.
			return result(context, new FValid_geometrically_bounded_wf_curve().run(context, basis));
		}
		if (isA(context, "*.OFFSET_CURVE_3D").getLogical() == 2) {
			Class offsetClass = offsetCurveClass == null ? (offsetCurveClass = COffset_curve_3d.class) : offsetCurveClass;
			return result(context, new FValid_geometrically_bounded_wf_curve().run(context, curve.groupReference(context, offsetClass).getAttribute(COffset_curve_3d.attributeBasis_curve(null), context)));
		}
		if (isA(context, "*.CURVE_REPLICA").getLogical() == 2) {
			Class replicaClass = curveReplicaClass == null ? (curveReplicaClass = CCurve_replica.class) : curveReplicaClass;
			return result(context, new FValid_geometrically_bounded_wf_curve().run(context, curve.groupReference(context, replicaClass).getAttribute(CCurve_replica.attributeParent_curve(null), context)));
		}
		if (isA(context, "*.COMPOSITE_CURVE").getLogical() == 2) {
			Class compositeClass = compositeCurveClass == null ? (compositeCurveClass = CComposite_curve.class) : compositeCurveClass;
			Value segments = curve.groupReference(context, compositeClass).getAttribute(CComposite_curve.attributeSegments(null), context);
			// The segments whose parent curve fails; an UNKNOWN answer is not NOT-TRUE, so not kept.
			Value failing = Value.alloc(segments).create();
			// 11 is the type a ? value reports, as the tests also check. Unsetting failing keeps a
			// ? segment list from becoming an empty set, which would count zero failures and pass.
			if (segments.getActualJavaType() != 11) {
				// Aggregate members are numbered from 1.
				for (int i = 1; i <= segments.getMemberCount(); i++) {
					Value segment = segments.getByIndex(i);
					Value parent = segment.getAttribute(CComposite_curve_segment.attributeParent_curve(null), context);
					if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FValid_geometrically_bounded_wf_curve().run(context, parent)).getLogical() == 2) {
						failing.addMember(context, segment);
					}
				}
			} else {
				failing.unset();
			}
			// TRUE only with no failing segment, so an empty segment list passes. Example: parents
			// circle, polyline and plain line give one failing member, size 1, so the result is
			// FALSE.
			return result(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(failing), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
		}
		// Also reached by a line, parabola or hyperbola that is not trimmed, and when every type
		// test gives UNKNOWN.
		return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1));
	}

	/** 'AUTOMOTIVE_DESIGN.<name>' IN TYPEOF(curve), name given as "*.NAME". */
	private Value isA(SdaiContext context, String name) throws SdaiException {
		// TYPEOF lists the supertypes too, so a subtype of the named entity matches.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, name, "AUTOMOTIVE_DESIGN"), curve.typeOfV(context));
	}

	/** SIZEOF(kinds * TYPEOF(value)) = 1. */
	private static Value countOf(SdaiContext context, Value kinds, Value value) throws SdaiException {
		// On two aggregates * is the intersection, and each listed name counts at most once, so a
		// B-spline subtype still counts 1 against B_SPLINE_CURVE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, kinds, value.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
	}

	/** The aggregate of the full type names, each given as "*.NAME". */
	private static Value names(SdaiContext context, String... names) {
		Value list = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		for (String name : names) {
			list.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, name, "AUTOMOTIVE_DESIGN"));
		}
		return list;
	}

	/** The value as the BOOLEAN result; UNKNOWN becomes ?. */
	private static Value result(SdaiContext context, Value value) {
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, value).check(context, ExpressTypes.BOOLEAN_TYPE);
	}
}
