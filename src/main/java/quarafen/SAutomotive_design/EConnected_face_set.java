/*
 * Adds a Cfs_faces aggregate of AFace to the topological representation item; EClosed_shell
 * extends this interface.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The connected_face_set entity, with the accessors of its attributes.
 */
public interface EConnected_face_set extends ETopological_representation_item
{
	boolean testCfs_faces(EConnected_face_set type) throws SdaiException;
	AFace getCfs_faces(EConnected_face_set type) throws SdaiException;
	/**
	 * No setter is declared here; createCfs_faces returns the AFace aggregate.
	 */
	AFace createCfs_faces(EConnected_face_set type) throws SdaiException;
	void unsetCfs_faces(EConnected_face_set type) throws SdaiException;
}
