/*
 * Builds the reverse of a face bound: a new face bound instance that keeps the same bound and
 * negates the orientation flag. run copies the argument into a field and picks one of two
 * construction paths by the argument's type. It returns the result checked against the face bound
 * definition.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FFace_bound_reversed {
/**
 * Per-call state: each run call overwrites both fields, so an instance holds only the latest
 * argument and result.
 */
Value aFaceBound;
Value theReverse;


public Value run(SdaiContext aQuarafenContext, Value _theFaceBound) throws SdaiException {
aFaceBound = Value.alloc(CFace_bound.definition).set(_theFaceBound);
theReverse = Value.alloc(CFace_bound.definition);
// When the argument's type list includes FACE_OUTER_BOUND, the reverse is built as a face outer
// bound too, so that subtype is kept.
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(aQuarafenContext, Value.alloc(ExpressTypes.STRING_TYPE).set(aQuarafenContext, "*.FACE_OUTER_BOUND", "AUTOMOTIVE_DESIGN"), aFaceBound.typeOfV(aQuarafenContext))).getLogical() == 2) {
	
	
	
		// The complex instance combines a face bound part (same bound, NOT orientation) with an
		// empty face outer bound part; both attributes are read through the argument's face bound
		// view.
		theReverse.set(aQuarafenContext, SAutomotive_design.cDummy_tri(aQuarafenContext).addComplex(new Value(CFace_bound.definition).addParameter(aFaceBound.groupReference(aQuarafenContext, CFace_bound.class).getAttribute(CFace_bound.attributeBound(null), aQuarafenContext)).addParameter(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(aFaceBound.groupReference(aQuarafenContext, CFace_bound.class).getAttribute(CFace_bound.attributeOrientation(null), aQuarafenContext)))).addComplex(new Value(CFace_outer_bound.definition)));
	
} else {
		// A plain face bound gets only the face bound part, and its bound and orientation are read
		// directly.
		theReverse.set(aQuarafenContext, SAutomotive_design.cDummy_tri(aQuarafenContext).addComplex(new Value(CFace_bound.definition).addParameter(aFaceBound.getAttribute(CFace_bound.attributeBound(null), aQuarafenContext)).addParameter(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(aFaceBound.getAttribute(CFace_bound.attributeOrientation(null), aQuarafenContext)))));
	
}; return Value.alloc(CFace_bound.definition).set(aQuarafenContext, theReverse).check(aQuarafenContext, CFace_bound.definition);
 }
}
