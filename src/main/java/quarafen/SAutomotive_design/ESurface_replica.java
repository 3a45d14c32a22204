/*
 * Adds to surface a reference to its parent surface, with test, get, set and unset.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The surface_replica entity, with the accessors of its attributes.
 */
public interface ESurface_replica extends ESurface
{
	/**
	 * This differs from ESurface_patch's getParent_surface only in parameter and return types, so
	 * the argument's static type picks the overload.
	 */
	boolean testParent_surface(ESurface_replica type) throws SdaiException;
	ESurface getParent_surface(ESurface_replica type) throws SdaiException;
	void setParent_surface(ESurface_replica type, ESurface value) throws SdaiException;
	void unsetParent_surface(ESurface_replica type) throws SdaiException;
}
