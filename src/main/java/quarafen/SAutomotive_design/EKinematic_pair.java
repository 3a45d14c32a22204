/*
 * Extends the item-defined transformation with a joint and two derived placement descriptors, one
 * for each link context.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * The kinematic_pair entity, with the accessors of its attributes.
 */
public interface EKinematic_pair extends EItem_defined_transformation
{
	/**
	 * The two descriptors use indexes 0 and 1 of the kinematic_pair entity and are resolved when
	 * the interface initialises.
	 */
	CDerived_attribute pairPlacementInFirstLinkContextAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("kinematic_pair"), 0);
	CDerived_attribute pairPlacementInSecondLinkContextAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("kinematic_pair"), 1);

	boolean testJoint(EKinematic_pair type) throws SdaiException;
	EKinematic_joint getJoint(EKinematic_pair type) throws SdaiException;
	void setJoint(EKinematic_pair type, EKinematic_joint value) throws SdaiException;
	void unsetJoint(EKinematic_pair type) throws SdaiException;
}
