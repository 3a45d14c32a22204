package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Builds an oriented path whose edge list is the given path's, reversed through
 * FList_of_topology_reversed, with the opposite orientation.
 */
public class FPath_reversed {
	/**
	 * run overwrites these fields on each call, so one instance must not serve two calls at once.
	 */
	Value aPath;
	Value theReverse;

	public Value run(SdaiContext context, Value _aPath) throws SdaiException {
		aPath = Value.alloc(CPath.definition).set(_aPath);
		theReverse = Value.alloc(COriented_path.definition);
		// Both branches reverse the edge list through FList_of_topology_reversed. They differ only
		// in the path_element and orientation they give.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_PATH", "AUTOMOTIVE_DESIGN"),
				aPath.typeOfV(context)).getLogical() == 2) {
			// Already oriented: the same element with the orientation negated, not nested deeper.
			theReverse.set(context, SAutomotive_design.cDummy_tri(context)
					.addComplex(new Value(CPath.definition)
							.addParameter(new FList_of_topology_reversed().run(context,
									aPath.getAttribute(CPath.attributeEdge_list(null), context))))
					.addComplex(new Value(COriented_path.definition)
							.addParameter(aPath.groupReference(context, COriented_path.class)
									.getAttribute(COriented_path.attributePath_element(null), context))
							.addParameter(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
									aPath.groupReference(context, COriented_path.class)
											.getAttribute(COriented_path.attributeOrientation(null), context)))));
		} else {
			// A plain path becomes the element itself with orientation FALSE.
			theReverse.set(context, SAutomotive_design.cDummy_tri(context)
					.addComplex(new Value(CPath.definition)
							.addParameter(new FList_of_topology_reversed().run(context,
									aPath.getAttribute(CPath.attributeEdge_list(null), context))))
					.addComplex(new Value(COriented_path.definition)
							.addParameter(aPath)
							.addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1))));
		}
		// The check holds the built complex instance to oriented_path.
		return Value.alloc(COriented_path.definition).set(context, theReverse)
				.check(context, COriented_path.definition);
	}
}
