/*
 * Adds to solid models a swept face typed as a face surface, read and written through test, get,
 * set and unset.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The swept_face_solid entity, with the accessors of its attributes.
 */
public interface ESwept_face_solid extends ESolid_model
{
	boolean testSwept_face(ESwept_face_solid type) throws SdaiException;
	EFace_surface getSwept_face(ESwept_face_solid type) throws SdaiException;
	void setSwept_face(ESwept_face_solid type, EFace_surface value) throws SdaiException;
	void unsetSwept_face(ESwept_face_solid type) throws SdaiException;
}
