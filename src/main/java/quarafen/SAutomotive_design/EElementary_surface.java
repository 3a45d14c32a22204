/*
 * Extends the surface interface with a position attribute, managed by test, get, set and unset
 * accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The elementary_surface entity, with the accessors of its attributes.
 */
public interface EElementary_surface extends ESurface
{
	/**
	 * The position is typed as the three-dimensional axis2 placement interface.
	 */
	boolean testPosition(EElementary_surface type) throws SdaiException;
	EAxis2_placement_3d getPosition(EElementary_surface type) throws SdaiException;
	void setPosition(EElementary_surface type, EAxis2_placement_3d value) throws SdaiException;
	void unsetPosition(EElementary_surface type) throws SdaiException;
}
