package quarafen.SAutomotive_design;

import quarafen.dictionary.EAttribute;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The dimensional exponents of a unit: a named unit's dimensions, or for a derived unit the sum
 * over its elements of each element's exponent times its named unit's dimensions.
 */
public class FDerive_dimensional_exponents {
	Value x;
	Value result;

	public Value run(SdaiContext context, Value unit) throws SdaiException {
		// x is a unit (select of derived_unit and named_unit)
		x = Value.alloc(ExpressTypes.GENERIC_TYPE).set(unit);
		// All seven exponents start at 0.0, so a derived unit with no elements gives all zeros.
		result = Value.alloc(CDimensional_exponents.definition).set(context, exponents(context, zeros(context)));
		// A unit that is not a derived_unit is read as a named_unit.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DERIVED_UNIT", "AUTOMOTIVE_DESIGN"), x.typeOfV(context)).getLogical() == 2) {
			EAttribute[] exponentAttributes = attributes();
			// The seven exponents of result, summed up one element after another; the entity
			// value is built from them after the loop.
			Value[] sums = new Value[7];
			// sums starts as the seven zero exponents of result, in the order of attributes().
			for (int k = 0; k < 7; k++) {
				sums[k] = result.getAttribute(exponentAttributes[k], context);
			}
			Value elements = x.groupReference(context, CDerived_unit.class).getAttribute(CDerived_unit.attributeElements(null), context);
			// A set is indexed from 1; a missing set has no upper index and runs no pass.
			Value upper = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(elements));
			Value step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
			for (Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, upper).getLogical() == 2; i.inc(step)) {
				Value element = elements.indexing(i, null).groupReference(context, CDerived_unit_element.class);
				Value exponent = element.getAttribute(CDerived_unit_element.attributeExponent(null), context);
				// Each element's unit is read as a named_unit, and its dimensions are used as they
				// stand.
				Value dimensions = element.getAttribute(CDerived_unit_element.attributeUnit(null), context).groupReference(context, CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), context);
				for (int k = 0; k < 7; k++) {
					// sums[k] += exponent * dimension[k]; metre with exponent 1 and second with
					// exponent -2 give length 1, time -2.
					sums[k] = Value.alloc(ExpressTypes.REAL_TYPE).set(context, Value.alloc().addOrUnionOrConcatenate(context, sums[k],
							Value.alloc(ExpressTypes.REAL_TYPE).mulOrIntersect(context, exponent, dimensions.getAttribute(exponentAttributes[k], context))));
				}
			}
			// The sums go to the constructor positionally, so attributes() and the constructor
			// must keep the same order.
			result.set(context, exponents(context, sums));
		} else {
			// A named unit's dimensions are returned unchanged.
			result.set(context, x.groupReference(context, CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), context));
		}
		return Value.alloc(CDimensional_exponents.definition).set(context, result).check(context, CDimensional_exponents.definition);
	}

	/** The entity value dimensional_exponents(e[0], ..., e[6]). */
	static Value exponents(SdaiContext context, Value[] e) {
		// Parameters are added in array order; e must hold the seven exponents in the entity's
		// attribute order.
		Value v = new Value(CDimensional_exponents.definition);
		for (Value exponent : e) {
			v.addParameter(exponent);
		}
		return v;
	}

	/** Seven reals, as the constructor's arguments. */
	static Value[] reals(SdaiContext context, double... d) {
		// The length is not checked; callers pass seven values.
		Value[] e = new Value[d.length];
		for (int k = 0; k < d.length; k++) {
			e[k] = Value.alloc(ExpressTypes.REAL_TYPE).set(context, d[k]);
		}
		return e;
	}

	private static Value[] zeros(SdaiContext context) {
		return reals(context, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
	}

	/** The exponent attributes, in the entity's order. */
	private static EAttribute[] attributes() throws SdaiException {
		// This order decides which sum goes into which constructor argument.
		return new EAttribute[] {CDimensional_exponents.attributeLength_exponent(null), CDimensional_exponents.attributeMass_exponent(null),
				CDimensional_exponents.attributeTime_exponent(null), CDimensional_exponents.attributeElectric_current_exponent(null),
				CDimensional_exponents.attributeThermodynamic_temperature_exponent(null), CDimensional_exponents.attributeAmount_of_substance_exponent(null),
				CDimensional_exponents.attributeLuminous_intensity_exponent(null)};
	}
}
