/*
 * Extends the geometric representation item with a boundary aggregate, handled by test, get,
 * create and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The edge_based_wireframe_model entity, with the accessors of its attributes.
 */
public interface EEdge_based_wireframe_model extends EGeometric_representation_item
{
	/**
	 * No setter exists; create returns the connected edge set aggregate for the boundary.
	 */
	boolean testEbwm_boundary(EEdge_based_wireframe_model type) throws SdaiException;
	AConnected_edge_set getEbwm_boundary(EEdge_based_wireframe_model type) throws SdaiException;
	AConnected_edge_set createEbwm_boundary(EEdge_based_wireframe_model type) throws SdaiException;
	void unsetEbwm_boundary(EEdge_based_wireframe_model type) throws SdaiException;
}
