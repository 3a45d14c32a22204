/*
 * Declares the action_relationship entity's accessors: a string name and two EAction references,
 * relating_action and related_action, each with test, get, set and unset calls.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The action_relationship entity, with the accessors of its attributes.
 */
public interface EAction_relationship extends EEntity
{
	boolean testName(EAction_relationship type) throws SdaiException;
	String getName(EAction_relationship type) throws SdaiException;
	void setName(EAction_relationship type, String value) throws SdaiException;
	void unsetName(EAction_relationship type) throws SdaiException;

	/**
	 * Both references take EAction, so the compiler will not catch the two ends being swapped;
	 * only the method names tell them apart.
	 */
	boolean testRelating_action(EAction_relationship type) throws SdaiException;
	EAction getRelating_action(EAction_relationship type) throws SdaiException;
	void setRelating_action(EAction_relationship type, EAction value) throws SdaiException;
	void unsetRelating_action(EAction_relationship type) throws SdaiException;

	boolean testRelated_action(EAction_relationship type) throws SdaiException;
	EAction getRelated_action(EAction_relationship type) throws SdaiException;
	void setRelated_action(EAction_relationship type, EAction value) throws SdaiException;
	void unsetRelated_action(EAction_relationship type) throws SdaiException;
}
