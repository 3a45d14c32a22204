/*
 * Extends the topological representation item with start and end vertex references, each with its
 * own test, get, set and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The edge entity, with the accessors of its attributes.
 */
public interface EEdge extends ETopological_representation_item
{
	/**
	 * The start vertex accessors take and return a vertex.
	 */
	boolean testEdge_start(EEdge type) throws SdaiException;
	EVertex getEdge_start(EEdge type) throws SdaiException;
	void setEdge_start(EEdge type, EVertex value) throws SdaiException;
	void unsetEdge_start(EEdge type) throws SdaiException;

	/**
	 * The end vertex uses the same vertex type and is accessed separately from the start.
	 */
	boolean testEdge_end(EEdge type) throws SdaiException;
	EVertex getEdge_end(EEdge type) throws SdaiException;
	void setEdge_end(EEdge type, EVertex value) throws SdaiException;
	void unsetEdge_end(EEdge type) throws SdaiException;
}
