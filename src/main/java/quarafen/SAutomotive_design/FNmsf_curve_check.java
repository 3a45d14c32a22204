package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Whether a curve may bound the faces of a non-manifold surface model. The kinds are tried in order
 * and the first one that matches decides; a test that gives UNKNOWN (3) counts as not matching.
 * Replicas, offset curves, pcurves and surface curves recurse to the geometry they rest on.
 */
public class FNmsf_curve_check
{
	/** The curve of this call; every recursion therefore runs on a new instance. */
	Value curve;

	// entity classes, kept once looked up
	static Class bSplineCurveClass;
	/**
	 * All threads store the same class literal, so concurrent first lookups agree.
	 */
	static Class curveReplicaClass;
	static Class offsetCurve3dClass;
	static Class pcurveClass;
	static Class representationClass;
	static Class surfaceCurveClass;
	static Class polylineClass;

	public Value run(SdaiContext context, Value value) throws SdaiException
	{
		// This must be set first, because isA tests this field.
		curve = Value.alloc(CRepresentation_item.definition).set(value);

		// More than one of these kinds at once (a complex instance) is refused.
		Value kinds = names(context, "*.BOUNDED_CURVE", "*.CONIC", "*.CURVE_REPLICA", "*.LINE", "*.OFFSET_CURVE_3D");
		// The curve's types are intersected with the listed kinds. Two or more at once, for
		// example LINE with OFFSET_CURVE_3D, makes the answer FALSE.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, kinds, curve.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
			return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1));
		}

		// (b_spline_curve AND self_intersect = FALSE) OR self_intersect = UNKNOWN: AND binds first.
		Class bSplineClass = bSplineCurveClass == null ? (bSplineCurveClass = CB_spline_curve.class) : bSplineCurveClass;
		// The self_intersect value is read whatever the curve's kind.
		Value splineSelfIntersect = curve.groupReference(context, bSplineClass).getAttribute(CB_spline_curve.attributeSelf_intersect(null), context);
		Value splineCase = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, isA(context, "*.B_SPLINE_CURVE"),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, splineSelfIntersect, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)));
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, splineCase,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, splineSelfIntersect, Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 3))).getLogical() == 2) {
			return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
		}

		// Exactly one of conic and line.
		Value simpleKinds = names(context, "*.CONIC", "*.LINE");
		// A curve with one of these kinds passes. Having both would have been refused at the first
		// test.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, simpleKinds, curve.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
			return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
		}

		// A replica is judged by its parent_curve.
		if (isA(context, "*.CURVE_REPLICA").getLogical() == 2) {
			Class replicaClass = curveReplicaClass == null ? (curveReplicaClass = CCurve_replica.class) : curveReplicaClass;
			return result(context, new FNmsf_curve_check().run(context, curve.groupReference(context, replicaClass).getAttribute(CCurve_replica.attributeParent_curve(null), context)));
		}

		// An offset_curve_3d that does not (or may not) intersect itself, on a basis that is no
		// polyline, takes the answer of its basis curve.
		Class offsetClass = offsetCurve3dClass == null ? (offsetCurve3dClass = COffset_curve_3d.class) : offsetCurve3dClass;
		Value offsetSelfIntersect = curve.groupReference(context, offsetClass).getAttribute(COffset_curve_3d.attributeSelf_intersect(null), context);
		Value offsetBasis = curve.groupReference(context, offsetClass).getAttribute(COffset_curve_3d.attributeBasis_curve(null), context);
		// Self-intersection FALSE or UNKNOWN passes. Only TRUE stops the recursion here.
		Value selfIntersectOk = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, offsetSelfIntersect, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, offsetSelfIntersect, Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 3)));
		Value basisNotPolyline = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POLYLINE", "AUTOMOTIVE_DESIGN"), offsetBasis.typeOfV(context)));
		// When this fails, the curve falls through to the later kinds and ends at FALSE.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, isA(context, "*.OFFSET_CURVE_3D"), selfIntersectOk), basisNotPolyline).getLogical() == 2) {
			return result(context, new FNmsf_curve_check().run(context, offsetBasis));
		}

		// A pcurve needs both the first item of its reference_to_curve and its basis_surface.
		if (isA(context, "*.PCURVE").getLogical() == 2) {
			Class pClass = pcurveClass == null ? (pcurveClass = CPcurve.class) : pcurveClass;
			Class repClass = representationClass == null ? (representationClass = CRepresentation.class) : representationClass;
			// Only the first item of the representation is examined.
			Value firstItem = curve.groupReference(context, pClass).getAttribute(CPcurve.attributeReference_to_curve(null), context)
					.groupReference(context, repClass).getAttribute(CRepresentation.attributeItems(null), context)
					.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null);
			Value curveOk = new FNmsf_curve_check().run(context, firstItem);
			Value surfaceOk = new FNmsf_surface_check().run(context, curve.groupReference(context, pClass).getAttribute(CPcurve.attributeBasis_surface(null), context));
			// The AND needs both checks. A FALSE from either one makes the answer FALSE.
			return result(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, curveOk, surfaceOk));
		}

		if (isA(context, "*.SURFACE_CURVE").getLogical() == 2) {
			Class sClass = surfaceCurveClass == null ? (surfaceCurveClass = CSurface_curve.class) : surfaceCurveClass;
			Value surfaceCurve = curve.groupReference(context, sClass);
			// Only when curve_3d passes are the associated surfaces and pcurves looked at; else the
			// final FALSE.
			if (new FNmsf_curve_check().run(context, surfaceCurve.getAttribute(CSurface_curve.attributeCurve_3d(null), context)).getLogical() == 2) {
				// This is reached only after curve_3d has passed.
				Value geometry = surfaceCurve.getAttribute(CSurface_curve.attributeAssociated_geometry(null), context);
				Value last = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(geometry);
				Value one = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
				// A bound of ? gives UNKNOWN here, and the loop does not run.
				for (Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, last).getLogical() == 2; i.inc(one)) {
					Value member = geometry.indexing(i, null);
					// Surfaces take the surface check and pcurves the curve check. Other members
					// are ignored.
					if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE", "AUTOMOTIVE_DESIGN"), member.typeOfV(context)).getLogical() == 2) {
						// A FALSE check turns the NOT TRUE and the answer FALSE.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FNmsf_surface_check().run(context, member)).getLogical() == 2) {
							return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1));
						}
					} else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PCURVE", "AUTOMOTIVE_DESIGN"), member.typeOfV(context)).getLogical() == 2) {
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FNmsf_curve_check().run(context, member)).getLogical() == 2) {
							return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1));
						}
					}
				}
				// TRUE when nothing failed, which includes an empty associated_geometry.
				return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
			}
		} else if (isA(context, "*.POLYLINE").getLogical() == 2) {
			Class lineClass = polylineClass == null ? (polylineClass = CPolyline.class) : polylineClass;
			Value pointCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(curve.groupReference(context, lineClass).getAttribute(CPolyline.attributePoints(null), context));
			// At least 3 points are needed. Two points give FALSE.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context, pointCount, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3)).getLogical() == 2) {
				return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
			}
		}
		// Curves matching none of the kinds give FALSE.
		return result(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1));
	}

	/** 'AUTOMOTIVE_DESIGN.<name>' IN TYPEOF(curve), name given as "*.NAME". */
	private Value isA(SdaiContext context, String name) throws SdaiException {
		// The name gets the schema prefix before the IN test against TYPEOF.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, name, "AUTOMOTIVE_DESIGN"), curve.typeOfV(context));
	}

	/** The aggregate of the full type names, each given as "*.NAME". */
	private static Value names(SdaiContext context, String... names) {
		// The qualified names can then be intersected with TYPEOF.
		Value list = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		for (String name : names) {
			list.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, name, "AUTOMOTIVE_DESIGN"));
		}
		return list;
	}

	/** The value as the BOOLEAN result; UNKNOWN becomes ?. */
	private static Value result(SdaiContext context, Value value) {
		// The check converts the value to the BOOLEAN type of the result.
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, value).check(context, ExpressTypes.BOOLEAN_TYPE);
	}
}
