package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The swept_surface entity, with the accessors of its attributes.
 */
public interface ESwept_surface extends ESurface
{
	/**
	 * The swept curve may be any ECurve, with test, get, set and unset.
	 */
	boolean testSwept_curve(ESwept_surface type) throws SdaiException;
	ECurve getSwept_curve(ESwept_surface type) throws SdaiException;
	void setSwept_curve(ESwept_surface type, ECurve value) throws SdaiException;
	void unsetSwept_curve(ESwept_surface type) throws SdaiException;
}
