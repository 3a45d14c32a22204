package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The edge_curve entity, with the accessors of its attributes.
 */
public interface EEdge_curve extends EEdge, EGeometric_representation_item
{
	/**
	 * Adds curve geometry to the start and end vertices inherited from EEdge.
	 */
	boolean testEdge_geometry(EEdge_curve type) throws SdaiException;
	ECurve getEdge_geometry(EEdge_curve type) throws SdaiException;
	void setEdge_geometry(EEdge_curve type, ECurve value) throws SdaiException;
	void unsetEdge_geometry(EEdge_curve type) throws SdaiException;
}
