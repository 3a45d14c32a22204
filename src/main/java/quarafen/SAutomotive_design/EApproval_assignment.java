/*
 * Declares one stored attribute, Assigned_approval, which references an EApproval, plus a
 * derived-attribute descriptor named roleAttribute.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The approval_assignment entity, with the accessors of its attributes.
 */
public interface EApproval_assignment extends EEntity
{
	/**
	 * Implicitly public static final; it is built once, when this interface initializes, by
	 * looking up the entity named approval_assignment and passing index 0.
	 */
	CDerived_attribute roleAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("approval_assignment"), 0);

	boolean testAssigned_approval(EApproval_assignment type) throws SdaiException;
	EApproval getAssigned_approval(EApproval_assignment type) throws SdaiException;
	void setAssigned_approval(EApproval_assignment type, EApproval value) throws SdaiException;
	void unsetAssigned_approval(EApproval_assignment type) throws SdaiException;
}
