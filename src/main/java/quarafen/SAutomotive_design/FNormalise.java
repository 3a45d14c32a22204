package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Scales a direction, or a vector's orientation, to unit length. A vector comes back as a vector of
 * magnitude 1.0 along the normalised orientation. An unset argument, a vector of magnitude 0 or
 * ratios that are all zero give an unset result.
 */
public class FNormalise {
	Value arg;
	Value ndim;
	Value v;
	Value result;
	Value vec;
	Value mag;
	Value ratios;

	public Value run(SdaiContext context, Value p0_arg) throws SdaiException {
		arg = Value.alloc(SAutomotive_design._st_vector_or_direction).set(p0_arg);
		ndim = Value.alloc(ExpressTypes.INTEGER_TYPE);
		v = Value.alloc(CDirection.definition);
		result = Value.alloc(SAutomotive_design._st_vector_or_direction);
		vec = Value.alloc(CVector.definition);
		mag = Value.alloc(ExpressTypes.REAL_TYPE);
		// getLogical() == 2 is TRUE here, as setLB(context, 2) is elsewhere; only an argument that
		// is surely unset takes this branch.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(arg)).getLogical() == 2) {
			result.set(context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset());
		} else {
			// arg.dim, evaluated as its DERIVE expression dimension_of(arg)
			ndim.set(context, new FDimension_of().run(context, arg));
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VECTOR", "AUTOMOTIVE_DESIGN"), arg.typeOfV(context)).getLogical() == 2) {
				// For a vector the ratios come from its orientation, and its magnitude serves only
				// for the zero test below.
				v.set(context, SAutomotive_design.cDummy_gri(context).addComplex(new Value(CDirection.definition).addParameter(arg.groupReference(context, CVector.class).getAttribute(CVector.attributeOrientation(null), context).getAttribute(CDirection.attributeDirection_ratios(null), context))));
				// Only a magnitude exactly equal to 0.0 returns early; a very small non-zero
				// magnitude goes on to be normalised.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, arg.getAttribute(CVector.attributeMagnitude(null), context), Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0D)).getLogical() == 2) {
					return Value.alloc(SAutomotive_design._st_vector_or_direction).set(context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(context, SAutomotive_design._st_vector_or_direction);
				} else {
					// vec gets magnitude 1.0 now, and its orientation is replaced once v is
					// normalised.
					vec.set(context, SAutomotive_design.cDummy_gri(context).addComplex(new Value(CVector.definition).addParameter(v).addParameter(Value.alloc(ExpressTypes.REAL_TYPE).set(context, 1.0D))));
				}
			} else {
				v.set(context, SAutomotive_design.cDummy_gri(context).addComplex(new Value(CDirection.definition).addParameter(arg.getAttribute(CDirection.attributeDirection_ratios(null), context))));
			}
			// Sum of the squared ratios. Example: (3, 4) gives 25.
			mag.set(context, Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0D));
			// Only ratios 1 to ndim are summed, so the dimension from dimension_of bounds the
			// loop.
			for (Value limit = Value.alloc(ExpressTypes.NUMBER_TYPE).set(ndim), step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, limit).getLogical() == 2; i.inc(step)) {
				Value ratio = v.getAttribute(CDirection.attributeDirection_ratios(null), context).indexing(i, null);
				mag.set(context, Value.alloc().addOrUnionOrConcatenate(context, mag, Value.alloc(ExpressTypes.REAL_TYPE).mulOrIntersect(context, ratio, ratio)));
			}
			// Only a strictly positive sum is divided by; ratios that are all zero leave it at 0
			// and reach the unset return below.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, mag, Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0D)).getLogical() == 2) {
				mag.set(context, Value.alloc(ExpressTypes.REAL_TYPE).sqrt(mag));
				// Each ratio divided by the length, (3, 4) becoming (0.6, 0.8). The quotients are
				// gathered in a new list that then replaces v, which is what assigning
				// v.direction_ratios[i] one by one leaves.
				ratios = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				for (Value limit = Value.alloc(ExpressTypes.NUMBER_TYPE).set(ndim), step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, limit).getLogical() == 2; i.inc(step)) {
					ratios.addMember(context, Value.alloc(ExpressTypes.REAL_TYPE).divide(context, v.getAttribute(CDirection.attributeDirection_ratios(null), context).indexing(i, null), mag));
				}
				v.set(context, SAutomotive_design.cDummy_gri(context).addComplex(new Value(CDirection.definition).addParameter(ratios)));
				// This is the same type test as above, so vec has always been built when this
				// branch runs.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VECTOR", "AUTOMOTIVE_DESIGN"), arg.typeOfV(context)).getLogical() == 2) {
					// vec.orientation := v: vec was built as (v, 1.0) above, so it is built again
					// with the normalised v and the same magnitude 1.0.
					vec.set(context, SAutomotive_design.cDummy_gri(context).addComplex(new Value(CVector.definition).addParameter(v).addParameter(vec.getAttribute(CVector.attributeMagnitude(null), context))));
					result.set(context, vec);
				} else {
					result.set(context, v);
				}
			} else {
				return Value.alloc(SAutomotive_design._st_vector_or_direction).set(context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(context, SAutomotive_design._st_vector_or_direction);
			}
		}
		// The result is checked against vector_or_direction, the select that both branches fill.
		return Value.alloc(SAutomotive_design._st_vector_or_direction).set(context, result).check(context, SAutomotive_design._st_vector_or_direction);
	}
}
