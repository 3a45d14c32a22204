/*
 * Describes one boundary of a face as a loop plus an orientation flag. EFace_outer_bound extends
 * it, and EFace holds these bounds in an AFace_bound aggregate.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The face_bound entity, with the accessors of its attributes.
 */
public interface EFace_bound extends ETopological_representation_item
{
	boolean testBound(EFace_bound type) throws SdaiException;
	ELoop getBound(EFace_bound type) throws SdaiException;
	void setBound(EFace_bound type, ELoop value) throws SdaiException;
	void unsetBound(EFace_bound type) throws SdaiException;

	boolean testOrientation(EFace_bound type) throws SdaiException;
	/**
	 * Orientation is a primitive boolean, so a value read here can never be null.
	 */
	boolean getOrientation(EFace_bound type) throws SdaiException;
	void setOrientation(EFace_bound type, boolean value) throws SdaiException;
	void unsetOrientation(EFace_bound type) throws SdaiException;
}
