package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The placement entity, with the accessors of its attributes.
 */
public interface EPlacement extends EGeometric_representation_item
{
	/**
	 * location is a single ECartesian_point, not an aggregate of points.
	 */
	boolean testLocation(EPlacement type) throws SdaiException;
	ECartesian_point getLocation(EPlacement type) throws SdaiException;
	void setLocation(EPlacement type, ECartesian_point value) throws SdaiException;
	void unsetLocation(EPlacement type) throws SdaiException;
}
