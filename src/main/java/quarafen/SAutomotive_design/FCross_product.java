/*
 * Computes the cross product of two directions as a vector entity value. run first returns an
 * unset vector when either argument is unset or has dimension 2. Otherwise it normalises both
 * arguments and forms the three component differences into a new direction. It then sums the
 * squares of that direction's ratios and returns a vector along it, with the square root of that
 * sum as magnitude. When the sum is not above zero it returns a zero-magnitude vector along the
 * first argument. The fields are overwritten at the start of every run, so they hold only the
 * state of the latest call.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The cross product of two 3D directions, taken at unit length, as a vector. Parallel
 * arguments give a vector of magnitude 0 along the first argument. An unset or 2D argument
 * gives an unset result.
 */
public class FCross_product {
	/**
	 * Working values of one run, reallocated on each call before use.
	 */
	Value arg1;
	Value arg2;
	Value mag;
	Value res;
	Value v1;
	Value v2;
	Value result;

	public Value run(SdaiContext context, Value p0_arg1, Value p1_arg2) throws SdaiException {
		arg1 = Value.alloc(CDirection.definition).set(p0_arg1);
		arg2 = Value.alloc(CDirection.definition).set(p1_arg2);
		mag = Value.alloc(ExpressTypes.REAL_TYPE);
		res = Value.alloc(CDirection.definition);
		v1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE);
		v2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE);
		result = Value.alloc(CVector.definition);
		// The dimension compared against: dimension_of yielding 2 for either argument selects the
		// unset result.
		Value two = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2);
		// arg.dim, evaluated as its DERIVE expression dimension_of(arg)
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(arg1)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, new FDimension_of().run(context, arg1), two)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(arg2))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, new FDimension_of().run(context, arg2), two)).getLogical() == 2) {
			// Unset, yet typed and checked as a vector like the result returned at the end.
			return Value.alloc(CVector.definition).set(context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(context, CVector.definition);
		} else {
			// The ratios are read from the normalised argument, not from arg1 itself; v2 is filled
			// the same way below.
			v1.set(context, new FNormalise().run(context, arg1).getAttribute(CDirection.attributeDirection_ratios(null), context));
			v2.set(context, new FNormalise().run(context, arg2).getAttribute(CDirection.attributeDirection_ratios(null), context));
			// The aggregates here are indexed from 1, so these three indices address the x, y and
			// z ratios.
			Value i1 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
			Value i2 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2);
			Value i3 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3);
			// (v1[2]v2[3] - v1[3]v2[2], v1[3]v2[1] - v1[1]v2[3], v1[1]v2[2] - v1[2]v2[1]):
			// x cross y gives (0, 0, 1).
			Value components = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			components.addMember(context, Value.alloc().substractOrDifference(context, Value.alloc(ExpressTypes.REAL_TYPE).mulOrIntersect(context, v1.indexing(i2, null), v2.indexing(i3, null)), Value.alloc(ExpressTypes.REAL_TYPE).mulOrIntersect(context, v1.indexing(i3, null), v2.indexing(i2, null))));
			components.addMember(context, Value.alloc().substractOrDifference(context, Value.alloc(ExpressTypes.REAL_TYPE).mulOrIntersect(context, v1.indexing(i3, null), v2.indexing(i1, null)), Value.alloc(ExpressTypes.REAL_TYPE).mulOrIntersect(context, v1.indexing(i1, null), v2.indexing(i3, null))));
			components.addMember(context, Value.alloc().substractOrDifference(context, Value.alloc(ExpressTypes.REAL_TYPE).mulOrIntersect(context, v1.indexing(i1, null), v2.indexing(i2, null)), Value.alloc(ExpressTypes.REAL_TYPE).mulOrIntersect(context, v1.indexing(i2, null), v2.indexing(i1, null))));
			res.set(context, SAutomotive_design.cDummy_gri(context).addComplex(new Value(CDirection.definition).addParameter(components)));
			mag.set(context, Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0D));
			// Sums the squares of res's three ratios into mag, with 3 as an inclusive bound. For
			// v1 = (1, 0, 0) and v2 = (0.6, 0.8, 0) the components are (0, 0, 0.8), so mag becomes
			// 0.64.
			for (Value limit = Value.alloc(ExpressTypes.NUMBER_TYPE).set(context, 3), step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, limit).getLogical() == 2; i.inc(step)) {
				Value ratio = res.getAttribute(CDirection.attributeDirection_ratios(null), context).indexing(i, null);
				mag.set(context, Value.alloc().addOrUnionOrConcatenate(context, mag, Value.alloc(ExpressTypes.REAL_TYPE).mulOrIntersect(context, ratio, ratio)));
			}
			// Only a strictly positive sum gives a real orientation. In the example, sqrt(0.64) =
			// 0.8 becomes the magnitude, and res itself, not a unit version of it, becomes the
			// orientation.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, mag, Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0D)).getLogical() == 2) {
				result.set(context, SAutomotive_design.cDummy_gri(context).addComplex(new Value(CVector.definition).addParameter(res).addParameter(Value.alloc(ExpressTypes.REAL_TYPE).sqrt(mag))));
			} else {
				// Parallel (or unnormalisable) arguments: magnitude 0 along arg1
				result.set(context, SAutomotive_design.cDummy_gri(context).addComplex(new Value(CVector.definition).addParameter(arg1).addParameter(Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0D))));
			}
			// Orientation and magnitude reach the caller as one vector value, checked against the
			// vector type.
			return Value.alloc(CVector.definition).set(context, result).check(context, CVector.definition);
		}
	}
}
