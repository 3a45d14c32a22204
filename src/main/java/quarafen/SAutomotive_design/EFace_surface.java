/*
 * Combines EFace, with its bounds aggregate, and EGeometric_representation_item, and adds a
 * face_geometry attribute that holds an ESurface.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The face_surface entity, with the accessors of its attributes.
 */
public interface EFace_surface extends EFace, EGeometric_representation_item
{
	boolean testFace_geometry(EFace_surface type) throws SdaiException;
	ESurface getFace_geometry(EFace_surface type) throws SdaiException;
	void setFace_geometry(EFace_surface type, ESurface value) throws SdaiException;
	void unsetFace_geometry(EFace_surface type) throws SdaiException;
}
