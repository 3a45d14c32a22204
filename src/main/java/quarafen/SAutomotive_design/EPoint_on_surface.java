/*
 * Declares one accessor group, basis_surface, typed as ESurface, on an EPoint subtype. Each method
 * takes an EPoint_on_surface argument and may throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The point_on_surface entity, with the accessors of its attributes.
 */
public interface EPoint_on_surface extends EPoint
{
	boolean testBasis_surface(EPoint_on_surface type) throws SdaiException;
	ESurface getBasis_surface(EPoint_on_surface type) throws SdaiException;
	void setBasis_surface(EPoint_on_surface type, ESurface value) throws SdaiException;
	void unsetBasis_surface(EPoint_on_surface type) throws SdaiException;
}
