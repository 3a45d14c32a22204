/*
 * Links an EProduct_definition to an EProduct_definition_context and an
 * EProduct_definition_context_role through three single-valued attributes, each with test, get,
 * set and unset methods. Every method takes a first argument typed as this interface and can throw
 * the checked SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The product_definition_context_association entity, with the accessors of its attributes.
 */
public interface EProduct_definition_context_association extends EEntity
{
	boolean testDefinition(EProduct_definition_context_association type) throws SdaiException;
	EProduct_definition getDefinition(EProduct_definition_context_association type) throws SdaiException;
	void setDefinition(EProduct_definition_context_association type, EProduct_definition value) throws SdaiException;
	void unsetDefinition(EProduct_definition_context_association type) throws SdaiException;

	/**
	 * Same name and value type as frame_of_reference in EProduct_definition, yet declared
	 * separately, with this interface as the first parameter type.
	 */
	boolean testFrame_of_reference(EProduct_definition_context_association type) throws SdaiException;
	EProduct_definition_context getFrame_of_reference(EProduct_definition_context_association type) throws SdaiException;
	void setFrame_of_reference(EProduct_definition_context_association type, EProduct_definition_context value) throws SdaiException;
	void unsetFrame_of_reference(EProduct_definition_context_association type) throws SdaiException;

	/**
	 * EProduct_definition_context_role carries only a String name.
	 */
	boolean testRole(EProduct_definition_context_association type) throws SdaiException;
	EProduct_definition_context_role getRole(EProduct_definition_context_association type) throws SdaiException;
	void setRole(EProduct_definition_context_association type, EProduct_definition_context_role value) throws SdaiException;
	void unsetRole(EProduct_definition_context_association type) throws SdaiException;
}
