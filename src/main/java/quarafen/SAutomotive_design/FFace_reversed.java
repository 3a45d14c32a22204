/*
 * Builds the reverse of a face as an oriented face whose bounds are each reversed by
 * FSet_of_topology_reversed. run stores the argument and chooses a path by whether the argument is
 * already an oriented face. It returns the result checked against the oriented face definition.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FFace_reversed {
Value aFace;
Value theReverse;


public Value run(SdaiContext aQuarafenContext, Value _theFace) throws SdaiException {
aFace = Value.alloc(CFace.definition).set(_theFace);
theReverse = Value.alloc(COriented_face.definition);
// An argument that is already an oriented face is unwrapped: the new oriented face points at its
// face element with the negated orientation, so one oriented face is not nested inside another.
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(aQuarafenContext, Value.alloc(ExpressTypes.STRING_TYPE).set(aQuarafenContext, "*.ORIENTED_FACE", "AUTOMOTIVE_DESIGN"), aFace.typeOfV(aQuarafenContext))).getLogical() == 2) {
	
	
	
		theReverse.set(aQuarafenContext, SAutomotive_design.cDummy_tri(aQuarafenContext).addComplex(new Value(CFace.definition).addParameter(new quarafen.SAutomotive_design.FSet_of_topology_reversed().run(aQuarafenContext, aFace.getAttribute(CFace.attributeBounds(null), aQuarafenContext)))).addComplex(new Value(COriented_face.definition).addParameter(aFace.groupReference(aQuarafenContext, quarafen.SAutomotive_design.COriented_face.class).getAttribute(COriented_face.attributeFace_element(null), aQuarafenContext)).addParameter(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(aFace.groupReference(aQuarafenContext, quarafen.SAutomotive_design.COriented_face.class).getAttribute(COriented_face.attributeOrientation(null), aQuarafenContext)))));
	
} else {
		// Any other face becomes the face element itself, paired with a boolean orientation built
		// with setLB value 1; its bounds are still reversed in the face part.
		theReverse.set(aQuarafenContext, SAutomotive_design.cDummy_tri(aQuarafenContext).addComplex(new Value(CFace.definition).addParameter(new quarafen.SAutomotive_design.FSet_of_topology_reversed().run(aQuarafenContext, aFace.getAttribute(CFace.attributeBounds(null), aQuarafenContext)))).addComplex(new Value(COriented_face.definition).addParameter(aFace).addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(aQuarafenContext, 1))));
	
}; return Value.alloc(COriented_face.definition).set(aQuarafenContext, theReverse).check(aQuarafenContext, COriented_face.definition);
 }
}
