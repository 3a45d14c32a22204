/*
 * Connects two EProduct_definition instances, relating and related, and labels the link with a
 * String name. Each attribute has the test, get, set and unset group, all throwing SdaiException.
 * EProduct_definition_usage extends this interface and inherits all twelve methods without adding
 * any.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The product_definition_relationship entity, with the accessors of its attributes.
 */
public interface EProduct_definition_relationship extends EEntity
{
	boolean testName(EProduct_definition_relationship type) throws SdaiException;
	String getName(EProduct_definition_relationship type) throws SdaiException;
	void setName(EProduct_definition_relationship type, String value) throws SdaiException;
	void unsetName(EProduct_definition_relationship type) throws SdaiException;

	/**
	 * Relating and related have the same value type, so only the method name tells the two ends
	 * apart.
	 */
	boolean testRelating_product_definition(EProduct_definition_relationship type) throws SdaiException;
	EProduct_definition getRelating_product_definition(EProduct_definition_relationship type) throws SdaiException;
	void setRelating_product_definition(EProduct_definition_relationship type, EProduct_definition value) throws SdaiException;
	void unsetRelating_product_definition(EProduct_definition_relationship type) throws SdaiException;

	boolean testRelated_product_definition(EProduct_definition_relationship type) throws SdaiException;
	EProduct_definition getRelated_product_definition(EProduct_definition_relationship type) throws SdaiException;
	void setRelated_product_definition(EProduct_definition_relationship type, EProduct_definition value) throws SdaiException;
	void unsetRelated_product_definition(EProduct_definition_relationship type) throws SdaiException;
}
