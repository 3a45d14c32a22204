/*
 * Declares the action_property entity's accessors for a string name and a definition reference.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The action_property entity, with the accessors of its attributes.
 */
public interface EAction_property extends EEntity
{
	boolean testName(EAction_property type) throws SdaiException;
	String getName(EAction_property type) throws SdaiException;
	void setName(EAction_property type, String value) throws SdaiException;
	void unsetName(EAction_property type) throws SdaiException;

	boolean testDefinition(EAction_property type) throws SdaiException;
	/**
	 * The definition is typed as the generic EEntity, so get and set accept any entity instance at
	 * compile time.
	 */
	EEntity getDefinition(EAction_property type) throws SdaiException;
	void setDefinition(EAction_property type, EEntity value) throws SdaiException;
	void unsetDefinition(EAction_property type) throws SdaiException;
}
