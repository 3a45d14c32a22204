/*
 * The usedIn query collects, into a bag, every relation that refers to the link through its
 * topological_aspects role. An empty bag gives an unset value checked against
 * kinematic_link_representation; otherwise geometric_aspects is read from the bag's first member.
 * FPlane_angle_for_pair_in_radian calls this with the first link of a pair's joint.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The kinematic_link_representation related to a link: the geometric_aspects of the first
 * kinematic_link_representation_relation whose topological_aspects is the link; unset when there
 * is none.
 */
public class FRepresentation_of_link {
	Value link;
	Value linkRepRel;

	public Value run(SdaiContext context, Value p0_link) throws SdaiException {
		link = Value.alloc(CKinematic_link.definition).set(p0_link);
		// With several relations naming the same link, the order of this bag decides which one
		// counts as first.
		linkRepRel = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).set(context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(link, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.KINEMATIC_LINK_REPRESENTATION_RELATION.TOPOLOGICAL_ASPECTS", "AUTOMOTIVE_DESIGN")));
		// A result of 2 is TRUE in these tests, as setLB(context, 2) marks a passing curve in the
		// wireframe checks.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(linkRepRel), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
			return Value.alloc(CKinematic_link_representation.definition).set(context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(context, CKinematic_link_representation.definition);
		} else {
			// Indexing starts at 1, so only the first relation's geometric_aspects is returned and
			// any others are ignored.
			return Value.alloc(CKinematic_link_representation.definition).set(context, linkRepRel.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).getAttribute(CKinematic_link_representation_relation.attributeGeometric_aspects(null), context)).check(context, CKinematic_link_representation.definition);
		}
	}
}
