/*
 * Mirrors the offset curve accessors for surfaces: basis_surface is typed as ESurface, and
 * self_intersect is read and written as an int.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The offset_surface entity, with the accessors of its attributes.
 */
public interface EOffset_surface extends ESurface
{
	/**
	 * This interface extends ESurface, so one offset surface can be stored as the basis_surface of
	 * another.
	 */
	boolean testBasis_surface(EOffset_surface type) throws SdaiException;
	ESurface getBasis_surface(EOffset_surface type) throws SdaiException;
	void setBasis_surface(EOffset_surface type, ESurface value) throws SdaiException;
	void unsetBasis_surface(EOffset_surface type) throws SdaiException;

	boolean testSelf_intersect(EOffset_surface type) throws SdaiException;
	int getSelf_intersect(EOffset_surface type) throws SdaiException;
	void setSelf_intersect(EOffset_surface type, int value) throws SdaiException;
	void unsetSelf_intersect(EOffset_surface type) throws SdaiException;
}
