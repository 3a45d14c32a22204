/*
 * Declares product_definition_formation with one attribute, of_product, an EProduct reference;
 * EProduct_definition reaches a product through its formation attribute and then this one.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The product_definition_formation entity, with the accessors of its attributes.
 */
public interface EProduct_definition_formation extends EEntity
{
	boolean testOf_product(EProduct_definition_formation type) throws SdaiException;
	EProduct getOf_product(EProduct_definition_formation type) throws SdaiException;
	void setOf_product(EProduct_definition_formation type, EProduct value) throws SdaiException;
	void unsetOf_product(EProduct_definition_formation type) throws SdaiException;
}
