/*
 * Checks a property definition against a representation for the surface-condition properties. If
 * the definition's NAME is none of six listed names, the result is UNKNOWN (setLB 3). Otherwise
 * the result is the LOGICAL outcome of comparing the definition's NAME with the representation's
 * NAME.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FSurface_condition_correlation {
	/**
	 * Copy of the property definition argument, typed so that its NAME attribute can be read.
	 */
	Value _nonvar__e_pd;
	Value _nonvar__e_rep;

	/**
	 * The && chain stops at the first name that matches, which selects the else branch. Each test
	 * counts any result other than TRUE as a mismatch, so an UNKNOWN comparison leaves the chain
	 * running. For example, a NAME of "hardness" fails the fourth test, and the method then
	 * returns TRUE only if the representation is also named "hardness". A NAME of "colour" passes
	 * all six tests and gives UNKNOWN.
	 */
	public Value run(SdaiContext _context, Value pd, Value rep)
			throws SdaiException {
		_nonvar__e_pd = Value.alloc(
				quarafen.SAutomotive_design.CProperty_definition.definition).set(
				pd);
		// The representation is read only in the else branch, for its NAME.
		_nonvar__e_rep = Value.alloc(
				quarafen.SAutomotive_design.CRepresentation.definition).set(rep);
		// IF ((_nonvar__e_pd.NAME <> 'visual appearance') AND
		if ((Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(
						_context,
						_nonvar__e_pd.getAttribute(
								CProperty_definition.attributeName(null),
								_context),
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,
								"visual appearance")).getLogical() != 2)
				&& // (_nonvar__e_pd.NAME <> 'tactile appearance') AND
				(Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(
								_context,
								_nonvar__e_pd.getAttribute(
										CProperty_definition.attributeName(null),
										_context),
								Value.alloc(ExpressTypes.STRING_TYPE)
										.set(_context, "tactile appearance"))
						.getLogical() != 2)
				&& // (_nonvar__e_pd.NAME <> 'contact ratio') AND
				(Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(
								_context,
								_nonvar__e_pd.getAttribute(
										CProperty_definition.attributeName(null),
										_context),
								Value.alloc(ExpressTypes.STRING_TYPE).set(
										_context, "contact ratio"))
						.getLogical() != 2)
				&& // (_nonvar__e_pd.NAME <> 'hardness') AND
				(Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(
								_context,
								_nonvar__e_pd.getAttribute(
										CProperty_definition.attributeName(null),
										_context),
								Value.alloc(ExpressTypes.STRING_TYPE).set(
										_context, "hardness"))
						.getLogical() != 2)
				&& // (_nonvar__e_pd.NAME <> 'treatment result') AND
				(Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(
								_context,
								_nonvar__e_pd.getAttribute(
										CProperty_definition.attributeName(null),
										_context),
								Value.alloc(ExpressTypes.STRING_TYPE).set(
										_context, "treatment result"))
						.getLogical() != 2)
				&& // (_nonvar__e_pd.NAME <> 'surface texture'))
				(Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(
								_context,
								_nonvar__e_pd.getAttribute(
										CProperty_definition.attributeName(null),
										_context),
								Value.alloc(ExpressTypes.STRING_TYPE).set(
										_context, "surface texture"))
						.getLogical() != 2))
			// RETURN(UNKNOWN);
			return Value
					.alloc(ExpressTypes.LOGICAL_TYPE)
					.set(
							_context,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(
									_context, 3)).check(_context,
							ExpressTypes.LOGICAL_TYPE);
		// ELSE
		// RETURN(_nonvar__e_pd.NAME = _nonvar__e_rep.NAME);
		else
			return Value
					.alloc(ExpressTypes.LOGICAL_TYPE)
					.set(
							_context,
							Value
									.alloc(ExpressTypes.LOGICAL_TYPE)
									.equal(
											_context,
											_nonvar__e_pd
													.getAttribute(
															CProperty_definition
																	.attributeName(null),
															_context),
											_nonvar__e_rep
													.getAttribute(
															CRepresentation
																	.attributeName(null),
															_context)))
					.check(_context, ExpressTypes.LOGICAL_TYPE);
	}
}
