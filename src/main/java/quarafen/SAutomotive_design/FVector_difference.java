/*
 * Computes the difference of two vector-or-direction arguments and returns it as a new vector
 * entity value. Each argument is split into a magnitude and a direction. A vector gives its
 * magnitude attribute and its orientation, and a direction gets magnitude 1.0. Both directions go
 * through FNormalise, the scaled component differences are written into a copy of the first
 * direction, and the sum of their squares gives the result's magnitude. Every working value is an
 * instance field that is reallocated at the start of each run call, so each new call overwrites
 * the previous call's fields.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FVector_difference {
	Value _nonvar__e_arg1;
	Value _nonvar__e_arg2;
	Value _e_result;
	Value _e_res;
	Value _e_vec1;
	Value _e_vec2;
	Value _e_mag;
	Value _e_mag1;
	Value _e_mag2;
	Value _e_ndim;

	public Value run(SdaiContext context,
			Value p0_arg1,
			Value p1_arg2)
					throws SdaiException {

		_nonvar__e_arg1 = Value.alloc(SAutomotive_design._st_vector_or_direction).set(p0_arg1);
		_nonvar__e_arg2 = Value.alloc(SAutomotive_design._st_vector_or_direction).set(p1_arg2);
		_e_result = Value.alloc(CVector.definition);
		_e_res = Value.alloc(CDirection.definition);
		_e_vec1 = Value.alloc(CDirection.definition);
		_e_vec2 = Value.alloc(CDirection.definition);
		_e_mag = Value.alloc(ExpressTypes.REAL_TYPE);
		_e_mag1 = Value.alloc(ExpressTypes.REAL_TYPE);
		_e_mag2 = Value.alloc(ExpressTypes.REAL_TYPE);
		_e_ndim = Value.alloc(ExpressTypes.INTEGER_TYPE);
		// Missing arguments or differing dimensions give an indeterminate result
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(_nonvar__e_arg1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(_nonvar__e_arg2))), Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, _nonvar__e_arg1.getAttribute("dim", context), _nonvar__e_arg2.getAttribute("dim", context))).getLogical() == 2) {
			// The unset generic value is checked against the vector type and returned before any
			// component work is done.
			return Value.alloc(CVector.definition).set(context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(context, CVector.definition);
		}
		// An argument whose type list includes AUTOMOTIVE_DESIGN.VECTOR contributes its own
		// magnitude and orientation. Anything else is taken as a direction of length 1.0.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VECTOR", "AUTOMOTIVE_DESIGN"), _nonvar__e_arg1.typeOfV(context)).getLogical() == 2) {
			_e_mag1.set(context, _nonvar__e_arg1.getAttribute("magnitude", context));
			_e_vec1.set(context, _nonvar__e_arg1.groupReference(context, CVector.class).getAttribute(CVector.attributeOrientation(null), context));
		} else {
			_e_mag1.set(context, Value.alloc(ExpressTypes.REAL_TYPE).set(context, 1.0D));
			_e_vec1.set(context, _nonvar__e_arg1);
		}
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VECTOR", "AUTOMOTIVE_DESIGN"), _nonvar__e_arg2.typeOfV(context)).getLogical() == 2) {
			_e_mag2.set(context, _nonvar__e_arg2.getAttribute("magnitude", context));
			_e_vec2.set(context, _nonvar__e_arg2.groupReference(context, CVector.class).getAttribute(CVector.attributeOrientation(null), context));
		} else {
			_e_mag2.set(context, Value.alloc(ExpressTypes.REAL_TYPE).set(context, 1.0D));
			_e_vec2.set(context, _nonvar__e_arg2);
		}
		// Normalising happens after the magnitudes are split off, so each component below is a
		// magnitude times a ratio from FNormalise's result.
		_e_vec1.set(context, new FNormalise().run(context, _e_vec1));
		_e_vec2.set(context, new FNormalise().run(context, _e_vec2));
		// The loop bound comes from the first direction only, because equal dim was already
		// required above.
		_e_ndim.set(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_vec1.getAttribute(CDirection.attributeDirection_ratios(null), context)));
		_e_mag.set(context, Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0D));
		// _e_res starts as a new direction holding the first vector's ratios. This gives a list of
		// the right length, whose entries the loop overwrites in place.
		_e_res.set(context, SAutomotive_design.cDummy_gri(context).addComplex(new Value(CDirection.definition).addParameter(_e_vec1.getAttribute(CDirection.attributeDirection_ratios(null), context))));
		// Component-wise difference, accumulating the squared magnitude
		for (Value limit = Value.alloc(ExpressTypes.NUMBER_TYPE).set(_e_ndim), step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, index, limit).getLogical() == 2; index.inc(step)) {
			// Example: with arg1 a vector of magnitude 2 along (1,0) and arg2 the direction (0,1),
			// the entries become 2*1-1*0=2 and 2*0-1*1=-1, and _e_mag ends at 4+1=5.
			_e_res.getAttribute(CDirection.attributeDirection_ratios(null), context).indexing(index, null).set(context, Value.alloc().substractOrDifference(context, Value.alloc(ExpressTypes.INTEGER_TYPE).mulOrIntersect(context, _e_mag1, _e_vec1.getAttribute(CDirection.attributeDirection_ratios(null), context).indexing(index, null)), Value.alloc(ExpressTypes.INTEGER_TYPE).mulOrIntersect(context, _e_mag2, _e_vec2.getAttribute(CDirection.attributeDirection_ratios(null), context).indexing(index, null))));
			_e_mag.set(context, Value.alloc().addOrUnionOrConcatenate(context, _e_mag, Value.alloc(ExpressTypes.INTEGER_TYPE).mulOrIntersect(context, _e_res.getAttribute(CDirection.attributeDirection_ratios(null), context).indexing(index, null), _e_res.getAttribute(CDirection.attributeDirection_ratios(null), context).indexing(index, null))));
		}
		// A positive sum gives a vector along the differences with magnitude sqrt(_e_mag), which
		// is sqrt(5), about 2.236, in the example. A sum of 0 gives a zero-magnitude vector
		// oriented along the first direction.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, _e_mag, Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0D)).getLogical() == 2) {
			_e_result.set(context, SAutomotive_design.cDummy_gri(context).addComplex(new Value(CVector.definition).addParameter(_e_res).addParameter(Value.alloc(ExpressTypes.REAL_TYPE).sqrt(_e_mag))));
		} else {
			_e_result.set(context, SAutomotive_design.cDummy_gri(context).addComplex(new Value(CVector.definition).addParameter(_e_vec1).addParameter(Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0D))));
		}
		// Whichever result was built is checked against the vector type on the way out.
		return Value.alloc(CVector.definition).set(context, _e_result).check(context, CVector.definition);
	}
}
