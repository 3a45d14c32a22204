/*
 * Declares the action_method_relationship entity's accessors for two references to EAction_method,
 * relating_method and related_method, each with test, get, set and unset calls.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The action_method_relationship entity, with the accessors of its attributes.
 */
public interface EAction_method_relationship extends EEntity
{
	/**
	 * Both ends share the EAction_method type, so only the method name tells the relating end from
	 * the related one.
	 */
	boolean testRelating_method(EAction_method_relationship type) throws SdaiException;
	EAction_method getRelating_method(EAction_method_relationship type) throws SdaiException;
	void setRelating_method(EAction_method_relationship type, EAction_method value) throws SdaiException;
	void unsetRelating_method(EAction_method_relationship type) throws SdaiException;

	boolean testRelated_method(EAction_method_relationship type) throws SdaiException;
	EAction_method getRelated_method(EAction_method_relationship type) throws SdaiException;
	void setRelated_method(EAction_method_relationship type, EAction_method value) throws SdaiException;
	void unsetRelated_method(EAction_method_relationship type) throws SdaiException;
}
