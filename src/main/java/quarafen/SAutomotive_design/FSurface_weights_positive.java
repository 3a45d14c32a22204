/*
 * Checks that every weight of a rational B-spline surface is positive. It walks indices i from 0
 * to U_UPPER and j from 0 to V_UPPER, reads WEIGHTS[i][j] for each pair, and returns FALSE at the
 * first weight that is zero or less. It returns TRUE when none is.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FSurface_weights_positive {
	Value _nonvar__e_b;
	/**
	 * Starts as TRUE (setLB 2) and is set to FALSE (setLB 1) just before the early return.
	 */
	Value _e_result;

	/**
	 * Both bounds are inclusive and are read once when each loop starts; the inner bound is read
	 * again for each i. For example, U_UPPER 1 and V_UPPER 2 check 2 × 3 = 6 weights. A weight of
	 * exactly 0.0 gives FALSE. A comparison that is not TRUE, such as UNKNOWN, does not stop the
	 * scan.
	 */
	public Value run(SdaiContext _context, Value b) throws SdaiException {
		_nonvar__e_b = Value.alloc(
				quarafen.SAutomotive_design.CRational_b_spline_surface.definition)
				.set(b);
		_e_result = Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context,
				Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context,
						2));
		// FOR i := 0 TO _nonvar__e_b.U_UPPER BY 1
		for (Value _e_i_1 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,
				0), _e_i_1_u = Value.alloc(ExpressTypes.NUMBER_TYPE)
				.set(_nonvar__e_b.getAttribute(CB_spline_surface
								.attributeU_upper(null), _context)), _e_i_1_s = Value
				.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1); Value
				.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context, _e_i_1,
						_e_i_1_u).getLogical() == 2; _e_i_1
				.inc(_e_i_1_s)) {

			// FOR j := 0 TO _nonvar__e_b.V_UPPER BY 1
			for (Value _e_j = Value.alloc(ExpressTypes.INTEGER_TYPE).set(
					_context, 0), _e_j_u = Value.alloc(
					ExpressTypes.NUMBER_TYPE).set(
					_nonvar__e_b.getAttribute(CB_spline_surface
							.attributeV_upper(null), _context)), _e_j_s = Value
					.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1); Value
					.alloc(ExpressTypes.LOGICAL_TYPE)
					.lequal(_context, _e_j, _e_j_u).getLogical() == 2; _e_j
					.inc(_e_j_s)) {

				// IF (_nonvar__e_b.WEIGHTS[i][j] <= 0)
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.lequal(
								_context,
								_nonvar__e_b
										.getAttribute(
												CRational_b_spline_surface
														.attributeWeights(null),
												_context).indexing(_e_i_1,
												null).indexing(_e_j, null),
								Value.alloc(ExpressTypes.REAL_TYPE).set(
										_context, 0.0)).getLogical() == 2) {
					// _e_result := FALSE
					_e_result.set(_context, Value.alloc(
							ExpressTypes.BOOLEAN_TYPE)
							.setLB(_context, 1));
					// ESCAPE
					return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context,
							_e_result).check(_context,
							ExpressTypes.BOOLEAN_TYPE);
				} // END_IF
			} // END_FOR
		} // END_FOR
		// RETURN (_e_result)
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, _e_result)
				.check(_context, ExpressTypes.BOOLEAN_TYPE);
	}
}
