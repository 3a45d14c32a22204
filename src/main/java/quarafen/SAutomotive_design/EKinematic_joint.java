/*
 * Joins two kinematic links, a first and a second, each with test, get, set and unset accessors.
 * EKinematic_pair and EKinematic_structure refer to joints of this type.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The kinematic_joint entity, with the accessors of its attributes.
 */
public interface EKinematic_joint extends EEntity
{
	/**
	 * Both links are typed EKinematic_link, so only the accessor used tells the first link from
	 * the second.
	 */
	boolean testFirst_link(EKinematic_joint type) throws SdaiException;
	EKinematic_link getFirst_link(EKinematic_joint type) throws SdaiException;
	void setFirst_link(EKinematic_joint type, EKinematic_link value) throws SdaiException;
	void unsetFirst_link(EKinematic_joint type) throws SdaiException;

	boolean testSecond_link(EKinematic_joint type) throws SdaiException;
	EKinematic_link getSecond_link(EKinematic_joint type) throws SdaiException;
	void setSecond_link(EKinematic_joint type, EKinematic_link value) throws SdaiException;
	void unsetSecond_link(EKinematic_joint type) throws SdaiException;
}
