/*
 * Builds a right-handed axis triple from an optional axis and reference direction. The z axis
 * comes from normalise with a fallback, FFirst_proj_axis derives x from it, and the cross product
 * gives y. The list returned holds x, y, z in that order.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The three axes of a placement, x, y and z: z is the normalised axis (or 0,0,1), x the reference
 * direction projected normal to z, and y their cross product.
 */
public class FBuild_axes {
	Value axis;
	Value refDirection;
	Value d1;
	Value d2;

	public Value run(SdaiContext context, Value p0_axis, Value p1_ref_direction) throws SdaiException {
		axis = Value.alloc(CDirection.definition).set(p0_axis);
		refDirection = Value.alloc(CDirection.definition).set(p1_ref_direction);
		d1 = Value.alloc(CDirection.definition);
		d2 = Value.alloc(CDirection.definition);
		Value zRatios = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		zRatios.addMember(context, Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0));
		zRatios.addMember(context, Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0));
		zRatios.addMember(context, Value.alloc(ExpressTypes.REAL_TYPE).set(context, 1.0));
		// NVL picks the built (0,0,1) direction whenever normalising the axis yields no value, so
		// a missing axis still gives a usable z.
		d1.set(context, Value.alloc(CDirection.definition).NVL(context, new FNormalise().run(context, axis),
				SAutomotive_design.cDummy_gri(context).addComplex(new Value(CDirection.definition).addParameter(zRatios))));
		// d1 must already be set here, because the projection is taken relative to it.
		d2.set(context, new FFirst_proj_axis().run(context, d1, refDirection));
		// [d2, normalise(cross_product(d1, d2))\vector.orientation, d1]
		Value axes = Value.alloc(SAutomotive_design._st_list_3_3_direction).create();
		axes.addMember(context, d2);
		// The order d1 then d2 gives z cross x = y; for example, z (0,0,1) and x (1,0,0) give
		// (0,1,0). Swapping the order would flip y and break right-handedness.
		axes.addMember(context, new FNormalise().run(context, new FCross_product().run(context, d1, d2))
				.groupReference(context, CVector.class).getAttribute(CVector.attributeOrientation(null), context));
		axes.addMember(context, d1);
		// The check enforces exactly three directions.
		return Value.alloc(SAutomotive_design._st_list_3_3_direction).set(context, axes)
				.check(context, SAutomotive_design._st_list_3_3_direction);
	}
}
