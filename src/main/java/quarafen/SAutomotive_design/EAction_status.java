/*
 * Declares the action_status entity's accessors for assigned_action, a reference typed as
 * EExecuted_action rather than EAction, with test, get, set and unset calls.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The action_status entity, with the accessors of its attributes.
 */
public interface EAction_status extends EEntity
{
	boolean testAssigned_action(EAction_status type) throws SdaiException;
	EExecuted_action getAssigned_action(EAction_status type) throws SdaiException;
	void setAssigned_action(EAction_status type, EExecuted_action value) throws SdaiException;
	void unsetAssigned_action(EAction_status type) throws SdaiException;
}
