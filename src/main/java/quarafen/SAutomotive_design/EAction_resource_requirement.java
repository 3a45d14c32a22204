/*
 * Declares the action_resource_requirement entity's accessors for a string name and an aggregate
 * of operations.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The action_resource_requirement entity, with the accessors of its attributes.
 */
public interface EAction_resource_requirement extends EEntity
{
	boolean testName(EAction_resource_requirement type) throws SdaiException;
	String getName(EAction_resource_requirement type) throws SdaiException;
	void setName(EAction_resource_requirement type, String value) throws SdaiException;
	void unsetName(EAction_resource_requirement type) throws SdaiException;

	boolean testOperations(EAction_resource_requirement type) throws SdaiException;
	ACharacterized_action_definition getOperations(EAction_resource_requirement type) throws SdaiException;
	/**
	 * As an aggregate attribute, operations has a create call in place of a set: create returns an
	 * ACharacterized_action_definition aggregate instead of taking one as a parameter.
	 */
	ACharacterized_action_definition createOperations(EAction_resource_requirement type) throws SdaiException;
	void unsetOperations(EAction_resource_requirement type) throws SdaiException;
}
