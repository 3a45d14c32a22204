/*
 * Declares the action_request_assignment entity's accessors for assigned_action_request, plus a
 * derived role attribute.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The action_request_assignment entity, with the accessors of its attributes.
 */
public interface EAction_request_assignment extends EEntity
{
	/**
	 * Looked up by the entity name "action_request_assignment" at index 0, once, when the
	 * interface is initialized.
	 */
	CDerived_attribute roleAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("action_request_assignment"), 0);

	boolean testAssigned_action_request(EAction_request_assignment type) throws SdaiException;
	/**
	 * The reference is typed as EVersioned_action_request, so only instances of that entity can be
	 * set here.
	 */
	EVersioned_action_request getAssigned_action_request(EAction_request_assignment type) throws SdaiException;
	void setAssigned_action_request(EAction_request_assignment type, EVersioned_action_request value) throws SdaiException;
	void unsetAssigned_action_request(EAction_request_assignment type) throws SdaiException;
}
