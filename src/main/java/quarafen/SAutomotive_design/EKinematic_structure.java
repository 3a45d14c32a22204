/*
 * Gathers kinematic joints into an AKinematic_joint aggregate, which createJoints supplies in
 * place of a setter, alongside test, get and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The kinematic_structure entity, with the accessors of its attributes.
 */
public interface EKinematic_structure extends EEntity
{
	boolean testJoints(EKinematic_structure type) throws SdaiException;
	AKinematic_joint getJoints(EKinematic_structure type) throws SdaiException;
	AKinematic_joint createJoints(EKinematic_structure type) throws SdaiException;
	void unsetJoints(EKinematic_structure type) throws SdaiException;
}
