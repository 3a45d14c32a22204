/*
 * Declares the product_definition_context_role entity with a single String name attribute, read
 * and written through test, get, set and unset; each call can throw the checked SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The product_definition_context_role entity, with the accessors of its attributes.
 */
public interface EProduct_definition_context_role extends EEntity
{
	boolean testName(EProduct_definition_context_role type) throws SdaiException;
	String getName(EProduct_definition_context_role type) throws SdaiException;
	void setName(EProduct_definition_context_role type, String value) throws SdaiException;
	void unsetName(EProduct_definition_context_role type) throws SdaiException;
}
