/*
 * Extends the connected face set interface with a single parent face set attribute, reached
 * through test, get, set and unset accessors that all throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The connected_face_sub_set entity, with the accessors of its attributes.
 */
public interface EConnected_face_sub_set extends EConnected_face_set
{
	/**
	 * The parent is typed as the supertype, so any connected face set, including another sub set,
	 * fits the setter's parameter.
	 */
	boolean testParent_face_set(EConnected_face_sub_set type) throws SdaiException;
	EConnected_face_set getParent_face_set(EConnected_face_sub_set type) throws SdaiException;
	void setParent_face_set(EConnected_face_sub_set type, EConnected_face_set value) throws SdaiException;
	void unsetParent_face_set(EConnected_face_sub_set type) throws SdaiException;
}
