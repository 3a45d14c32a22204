/*
 * Adds to founded items a parent bounded surface and two transition values for the u and v
 * directions, all reached through test, get, set and unset.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The surface_patch entity, with the accessors of its attributes.
 */
public interface ESurface_patch extends EFounded_item
{
	boolean testParent_surface(ESurface_patch type) throws SdaiException;
	EBounded_surface getParent_surface(ESurface_patch type) throws SdaiException;
	void setParent_surface(ESurface_patch type, EBounded_surface value) throws SdaiException;
	void unsetParent_surface(ESurface_patch type) throws SdaiException;

	boolean testU_transition(ESurface_patch type) throws SdaiException;
	/**
	 * u_transition and v_transition are passed as Java int values, not as entity references like
	 * parent_surface.
	 */
	int getU_transition(ESurface_patch type) throws SdaiException;
	void setU_transition(ESurface_patch type, int value) throws SdaiException;
	void unsetU_transition(ESurface_patch type) throws SdaiException;

	boolean testV_transition(ESurface_patch type) throws SdaiException;
	int getV_transition(ESurface_patch type) throws SdaiException;
	void setV_transition(ESurface_patch type, int value) throws SdaiException;
	void unsetV_transition(ESurface_patch type) throws SdaiException;
}
