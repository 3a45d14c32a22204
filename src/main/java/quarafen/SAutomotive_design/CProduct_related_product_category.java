/*
 * Maps the product_related_product_category entity, which adds an aggregate of products to the
 * inherited name. The name lives at slot 0 of entity value 0, and the products aggregate at slot 0
 * of entity value 1, although the aggregate's descriptor is built with position 2.
 * changeReferences first lets the parent redirect its own references, then redirects matching
 * members inside the aggregate.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The product_related_product_category entity.
 */
public class CProduct_related_product_category extends CProduct_category implements EProduct_related_product_category
{
	public static final CEntity_definition definition = initEntityDefinition(CProduct_related_product_category.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute productsAttribute = initExplicitAttribute(definition, 2);
	protected AProduct products;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(products, oldReference, newReference);
	}

	public boolean testProducts(EProduct_related_product_category type) throws SdaiException
	{
		return test_aggregate(products);
	}

	public AProduct getProducts(EProduct_related_product_category type) throws SdaiException
	{
		return (AProduct)get_aggregate(products);
	}

	public AProduct createProducts(EProduct_related_product_category type) throws SdaiException
	{
		// The existing aggregate is handed to create_aggregate_class, and its result replaces the
		// field before being returned.
		products = (AProduct)create_aggregate_class(products, productsAttribute, AProduct.class, 0);
		return products;
	}

	public void unsetProducts(EProduct_related_product_category type) throws SdaiException
	{
		// unset_aggregate runs on the current aggregate before the field is nulled; in the reverse
		// order it would receive null.
		unset_aggregate(products);
		products = null;
	}

	public static EAttribute attributeProducts(EProduct_related_product_category type) throws SdaiException
	{
		return productsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(products);
			products = null;
		}
		else
		{
			name = value.entityValues[0].getString(0);
			// The cast to AProduct throws ClassCastException if getInstanceAggregate returns a
			// different aggregate class.
			products = (AProduct)value.entityValues[1].getInstanceAggregate(0, productsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[1].setInstanceAggregate(0, products);
	}
}
