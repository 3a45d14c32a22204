/*
 * Extends EProduct_category, inheriting its String name accessors, and adds products, an AProduct
 * aggregate. In place of a setter it has createProducts, which takes no value and returns an
 * AProduct.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The product_related_product_category entity, with the accessors of its attributes.
 */
public interface EProduct_related_product_category extends EProduct_category
{
	boolean testProducts(EProduct_related_product_category type) throws SdaiException;
	AProduct getProducts(EProduct_related_product_category type) throws SdaiException;
	AProduct createProducts(EProduct_related_product_category type) throws SdaiException;
	void unsetProducts(EProduct_related_product_category type) throws SdaiException;
}
