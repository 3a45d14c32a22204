/*
 * Adds an aggregate attribute, Items of type AAction_item, to the action assignment entity it
 * extends.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The applied_action_assignment entity, with the accessors of its attributes.
 */
public interface EApplied_action_assignment extends EAction_assignment
{
	boolean testItems(EApplied_action_assignment type) throws SdaiException;
	AAction_item getItems(EApplied_action_assignment type) throws SdaiException;
	/**
	 * No setItems is declared here; createItems is how this interface gives Items a value.
	 */
	AAction_item createItems(EApplied_action_assignment type) throws SdaiException;
	void unsetItems(EApplied_action_assignment type) throws SdaiException;
}
