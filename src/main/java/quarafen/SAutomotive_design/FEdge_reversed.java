/*
 * Builds an oriented edge whose start is the input's end and whose end is the input's start. If
 * the input is already an oriented edge, the result refers to that edge's own edge element with
 * the opposite orientation. Otherwise it refers to the input edge itself, with orientation given
 * by setLB(1). Both branches assemble a complex instance from an edge part and an oriented-edge
 * part, starting from the value returned by cDummy_tri.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Builds an oriented edge running from the end to the start of the given edge.
 */
public class FEdge_reversed {
	/**
	 * Fields are overwritten by each run call.
	 */
	Value anEdge; 
    Value reverse; 
    /**
     * Filled on first use by class$ and reused by both reads in the oriented branch.
     */
    static Class orientedEdgeClass;

    public Value run(SdaiContext quarafenContext, Value anEdge_object) throws SdaiException
    {
        anEdge = Value.alloc(CEdge.definition).set(anEdge_object); 
        reverse = Value.alloc(COriented_edge.definition);
        // Both branches pass edge_end before edge_start to the edge part, and that order is what
        // swaps the endpoints. The type test only decides what the oriented-edge part refers to.
        if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
        		quarafenContext,
        		Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext,"*.ORIENTED_EDGE",
                "AUTOMOTIVE_DESIGN"), anEdge.typeOfV(quarafenContext))).getLogical() == 2) {
            // already oriented: keep the underlying edge and flip the orientation
            reverse.set(quarafenContext,
            		(SAutomotive_design.cDummy_tri(quarafenContext))
            		.addComplex(new Value(CEdge.definition)
            		.addParameter(anEdge.getAttribute(
            									CEdge.attributeEdge_end(null),
            									quarafenContext))
            		.addParameter(anEdge.getAttribute(
									CEdge.attributeEdge_start(null),
									quarafenContext)))
		 	 .addComplex(new Value(COriented_edge.definition)
		 			.addParameter(anEdge.groupReference(
		 				quarafenContext,
		 				orientedEdgeClass == null ? orientedEdgeClass = class$("quarafen.SAutomotive_design.COriented_edge") : orientedEdgeClass)
		 					.getAttribute(
		 											COriented_edge.attributeEdge_element(null),
		 											quarafenContext))
		 	 	.addParameter(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(anEdge.groupReference(
		 				quarafenContext,
		 				orientedEdgeClass == null ? orientedEdgeClass = class$("quarafen.SAutomotive_design.COriented_edge") : orientedEdgeClass)
	               				.getAttribute(
			COriented_edge.attributeOrientation(null),
			quarafenContext))))); 
        }
        else {
        	// A plain edge becomes the edge element itself, paired with the fixed orientation
        	// value setLB(1).
        	reverse.set(quarafenContext,(SAutomotive_design.cDummy_tri(quarafenContext))
        			.addComplex(new Value(CEdge.definition)
                		.addParameter(anEdge.getAttribute(
                									CEdge.attributeEdge_end(null),
                									quarafenContext))
                		.addParameter(anEdge.getAttribute(
    									CEdge.attributeEdge_start(null),
    									quarafenContext)))
    		.addComplex(new Value(COriented_edge.definition)
    				.addParameter(anEdge)
    				.addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(quarafenContext, 1))));
        }    
        // The built complex is wrapped in the oriented edge type and checked before it is
        // returned.
        return Value.alloc(COriented_edge.definition).set(quarafenContext, reverse).check(quarafenContext, COriented_edge.definition);
    }
/**
 * Resolves a class name for orientedEdgeClass and turns ClassNotFoundException into
 * NoClassDefFoundError.
 */
private static Class class$(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}
}
