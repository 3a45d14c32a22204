/*
 * Both arms of the type test fill a direction entity v and a real mag. When mag is below zero, the
 * sign step rebuilds v with negated ratios and flips mag. FNormalise then turns v into the unit
 * orientation of the returned vector, with mag as its magnitude.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Multiplies a vector, or a direction taken as magnitude 1, by a real. A negative product turns
 * the orientation round and keeps the magnitude positive. An unset argument gives an unset result.
 */
public class FScalar_times_vector {
	Value scalar;
	Value vec;
	Value v;
	Value mag;
	Value result;
	Value ratios;

	public Value run(SdaiContext context, Value p0_scalar, Value p1_vec) throws SdaiException {
		scalar = Value.alloc(ExpressTypes.REAL_TYPE).set(p0_scalar);
		vec = Value.alloc(SAutomotive_design._st_vector_or_direction).set(p1_vec);
		v = Value.alloc(CDirection.definition);
		mag = Value.alloc(ExpressTypes.REAL_TYPE);
		result = Value.alloc(CVector.definition);
		// Either argument missing is enough; the vector branches below are then never reached.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(scalar)), Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(vec))).getLogical() == 2) {
			return Value.alloc(CVector.definition).set(context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(context, CVector.definition);
		} else {
			// The orientation's ratios are copied into a new direction, and the stored magnitude
			// is multiplied by the scalar. Example: 3 times a vector of magnitude 2 gives 6.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VECTOR", "AUTOMOTIVE_DESIGN"), vec.typeOfV(context)).getLogical() == 2) {
				v.set(context, SAutomotive_design.cDummy_gri(context).addComplex(new Value(CDirection.definition).addParameter(vec.groupReference(context, CVector.class).getAttribute(CVector.attributeOrientation(null), context).getAttribute(CDirection.attributeDirection_ratios(null), context))));
				mag.set(context, Value.alloc(ExpressTypes.REAL_TYPE).mulOrIntersect(context, scalar, vec.getAttribute(CVector.attributeMagnitude(null), context)));
			} else {
				// A direction counts as magnitude 1, so the scalar itself is the magnitude.
				v.set(context, SAutomotive_design.cDummy_gri(context).addComplex(new Value(CDirection.definition).addParameter(vec.getAttribute(CDirection.attributeDirection_ratios(null), context))));
				mag.set(context, scalar);
			}
			// Only a strictly negative product turns the vector round; a zero product keeps v and
			// gives magnitude 0.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).less(context, mag, Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0D)).getLogical() == 2) {
				// Each ratio negated: -2 times direction (0, 1) gives orientation (0, -1) and
				// magnitude 2. The negated ratios are gathered in a new list that replaces v, as
				// assigning v.direction_ratios[i] one by one would leave it.
				ratios = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				// The bound is the ratio count of v itself, so directions of any dimension are
				// handled.
				for (Value limit = Value.alloc(ExpressTypes.NUMBER_TYPE).sizeOf(v.getAttribute(CDirection.attributeDirection_ratios(null), context)), step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, limit).getLogical() == 2; i.inc(step)) {
					ratios.addMember(context, Value.alloc(ExpressTypes.REAL_TYPE).negation(v.getAttribute(CDirection.attributeDirection_ratios(null), context).indexing(i, null)));
				}
				v.set(context, SAutomotive_design.cDummy_gri(context).addComplex(new Value(CDirection.definition).addParameter(ratios)));
				// After this step mag is never negative.
				mag.set(context, Value.alloc(ExpressTypes.REAL_TYPE).negation(mag));
			}
			// Example: direction (3, 4) times 2 gives orientation (0.6, 0.8) and magnitude 2.
			// All-zero ratios make FNormalise return unset, so the orientation parameter is unset.
			result.set(context, SAutomotive_design.cDummy_gri(context).addComplex(new Value(CVector.definition).addParameter(new FNormalise().run(context, v)).addParameter(mag)));
		}
		return Value.alloc(CVector.definition).set(context, result).check(context, CVector.definition);
	}
}
