/*
 * Adds a Ces_edges aggregate of AEdge to the topological representation item it extends.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The connected_edge_set entity, with the accessors of its attributes.
 */
public interface EConnected_edge_set extends ETopological_representation_item
{
	boolean testCes_edges(EConnected_edge_set type) throws SdaiException;
	AEdge getCes_edges(EConnected_edge_set type) throws SdaiException;
	/**
	 * No setter is declared here; createCes_edges returns the AEdge aggregate.
	 */
	AEdge createCes_edges(EConnected_edge_set type) throws SdaiException;
	void unsetCes_edges(EConnected_edge_set type) throws SdaiException;
}
