/*
 * Computes a unit direction perpendicular to a given axis, taken from a reference direction or
 * from a fixed fallback. run normalises the axis and picks a candidate direction v. It then
 * removes v's component along the axis with the dot product, scalar-times-vector and
 * vector-difference helpers, and normalises the remainder. A missing axis, a reference that is not
 * 3D, or a reference parallel to the axis yields an unset result instead of a direction.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FFirst_proj_axis {
/**
 * Working values for one call; run reassigns every one of these fields each time it is called.
 */
Value zAxis;
Value arg;
Value xAxis;
Value v;
Value z;
Value xVec;


public Value run(SdaiContext aQuarafenContext, Value _axis, Value _ref_direction) throws SdaiException {
zAxis = Value.alloc(CDirection.definition).set(_axis);
arg = Value.alloc(CDirection.definition).set(_ref_direction);
xAxis = Value.alloc(CDirection.definition);
v = Value.alloc(CDirection.definition);
z = Value.alloc(CDirection.definition);
xVec = Value.alloc(CVector.definition);
// Without an axis no projection is possible, so an unset direction is returned, checked against
// the direction definition.
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(zAxis))).getLogical() == 2) {
	



	return Value.alloc(CDirection.definition).set(aQuarafenContext, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(aQuarafenContext, CDirection.definition);
	
}; z.set(aQuarafenContext, new quarafen.SAutomotive_design.FNormalise().run(aQuarafenContext, zAxis));
// With no reference direction a default is chosen: X (1,0,0), unless the normalised axis equals
// (1,0,0) or (-1,0,0). In those two cases Y (0,1,0) is used, so v is not parallel to z.
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(arg))).getLogical() == 2) {
	
	
	
		Value XVec = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		Value negXVec = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		XVec.addMember(aQuarafenContext, Value.alloc(ExpressTypes.REAL_TYPE).set(aQuarafenContext, 1.0));
		XVec.addMember(aQuarafenContext, Value.alloc(ExpressTypes.REAL_TYPE).set(aQuarafenContext, 0.0));
		XVec.addMember(aQuarafenContext, Value.alloc(ExpressTypes.REAL_TYPE).set(aQuarafenContext, 0.0));
		negXVec.addMember(aQuarafenContext, Value.alloc(ExpressTypes.NUMBER_TYPE).negation(Value.alloc(ExpressTypes.REAL_TYPE).set(aQuarafenContext, 1.0)));
		negXVec.addMember(aQuarafenContext, Value.alloc(ExpressTypes.REAL_TYPE).set(aQuarafenContext, 0.0));
		negXVec.addMember(aQuarafenContext, Value.alloc(ExpressTypes.REAL_TYPE).set(aQuarafenContext, 0.0));
		// The test compares the direction ratios exactly. For example, axis (2,0,0) normalises to
		// (1,0,0), matches XVec, and v becomes (0,1,0).
		if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(aQuarafenContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(aQuarafenContext, z.getAttribute(CDirection.attributeDirection_ratios(null), aQuarafenContext), XVec), Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(aQuarafenContext, z.getAttribute(CDirection.attributeDirection_ratios(null), aQuarafenContext), negXVec))).getLogical() == 2) {
			
			Value XVec00001 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			XVec00001.addMember(aQuarafenContext, Value.alloc(ExpressTypes.REAL_TYPE).set(aQuarafenContext, 1.0));
			XVec00001.addMember(aQuarafenContext, Value.alloc(ExpressTypes.REAL_TYPE).set(aQuarafenContext, 0.0));
			XVec00001.addMember(aQuarafenContext, Value.alloc(ExpressTypes.REAL_TYPE).set(aQuarafenContext, 0.0));
			v.set(aQuarafenContext, (SAutomotive_design.cDummy_gri(aQuarafenContext)).addComplex(new Value(CDirection.definition).addParameter(XVec00001)));
			
		} else {
			
				Value YVec = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				YVec.addMember(aQuarafenContext, Value.alloc(ExpressTypes.REAL_TYPE).set(aQuarafenContext, 0.0));
				YVec.addMember(aQuarafenContext, Value.alloc(ExpressTypes.REAL_TYPE).set(aQuarafenContext, 1.0));
				YVec.addMember(aQuarafenContext, Value.alloc(ExpressTypes.REAL_TYPE).set(aQuarafenContext, 0.0));
				v.set(aQuarafenContext, (SAutomotive_design.cDummy_gri(aQuarafenContext)).addComplex(new Value(CDirection.definition).addParameter(YVec)));
			
		};
	
} else {
		// A supplied reference direction must have dimension 3; otherwise the result is unset.
		if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(aQuarafenContext, arg.getAttribute(CGeometric_representation_item.attributeDim(null), aQuarafenContext), Value.alloc(ExpressTypes.INTEGER_TYPE).set(aQuarafenContext, 3))).getLogical() == 2) {
			



			return Value.alloc(CDirection.definition).set(aQuarafenContext, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(aQuarafenContext, CDirection.definition);
			
		}; if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(aQuarafenContext, (new quarafen.SAutomotive_design.FCross_product().run(aQuarafenContext, arg, z)).getAttribute("magnitude", aQuarafenContext), Value.alloc(ExpressTypes.REAL_TYPE).set(aQuarafenContext, 0.0))).getLogical() == 2) {
			
			
			
			// A cross product magnitude of zero means the reference is parallel to the axis.
			// Projection would then leave nothing, so an unset direction is returned.
			return Value.alloc(CDirection.definition).set(aQuarafenContext, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(aQuarafenContext, CDirection.definition);
			
		}; v.set(aQuarafenContext, new quarafen.SAutomotive_design.FNormalise().run(aQuarafenContext, arg));
	
}; xVec.set(aQuarafenContext, new quarafen.SAutomotive_design.FScalar_times_vector().run(aQuarafenContext, new quarafen.SAutomotive_design.FDot_product().run(aQuarafenContext, v, z), z));
// xVec is (v·z)z, the part of v along z, and subtracting it leaves the perpendicular part. For
// example, v=(0.707,0,0.707) and z=(0,0,1) give a dot product of 0.707, xVec (0,0,0.707) and a
// difference of (0.707,0,0); the orientation attribute of that vector is the direction kept here.
xAxis.set(aQuarafenContext, new quarafen.SAutomotive_design.FVector_difference().run(aQuarafenContext, v, xVec).getAttribute("orientation", aQuarafenContext));
			// Normalising gives the unit result, here (1,0,0). In the default case z=(0,0,1),
			// v=(1,0,0), the dot product is 0, so the result is (1,0,0) directly.
			xAxis.set(aQuarafenContext, new quarafen.SAutomotive_design.FNormalise().run(aQuarafenContext, xAxis));
return Value.alloc(CDirection.definition).set(aQuarafenContext, xAxis).check(aQuarafenContext, CDirection.definition);
 }
}
