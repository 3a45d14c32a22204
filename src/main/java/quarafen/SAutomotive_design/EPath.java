package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The path entity, with the accessors of its attributes.
 */
public interface EPath extends ETopological_representation_item
{
	boolean testEdge_list(EPath type) throws SdaiException;
	AOriented_edge getEdge_list(EPath type) throws SdaiException;
	/**
	 * No setter; createEdge_list returns the aggregate of oriented edges.
	 */
	AOriented_edge createEdge_list(EPath type) throws SdaiException;
	void unsetEdge_list(EPath type) throws SdaiException;
}
