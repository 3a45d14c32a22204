/*
 * Acts both as a geometric representation item and as a functionally defined transformation, and
 * adds one transformator attribute.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The kinematic_frame_based_transformation entity, with the accessors of its attributes.
 */
public interface EKinematic_frame_based_transformation extends EGeometric_representation_item, EFunctionally_defined_transformation
{
	boolean testTransformator(EKinematic_frame_based_transformation type) throws SdaiException;
	/**
	 * The transformator is returned as plain EEntity, so callers must check its type before
	 * casting.
	 */
	EEntity getTransformator(EKinematic_frame_based_transformation type) throws SdaiException;
	void setTransformator(EKinematic_frame_based_transformation type, EEntity value) throws SdaiException;
	void unsetTransformator(EKinematic_frame_based_transformation type) throws SdaiException;
}
