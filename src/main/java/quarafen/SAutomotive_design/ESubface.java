package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The subface entity, with the accessors of its attributes.
 */
public interface ESubface extends EFace
{
	/**
	 * The parent is typed EFace, which this entity extends, so another subface is accepted.
	 */
	boolean testParent_face(ESubface type) throws SdaiException;
	EFace getParent_face(ESubface type) throws SdaiException;
	void setParent_face(ESubface type, EFace value) throws SdaiException;
	void unsetParent_face(ESubface type) throws SdaiException;
}
