/*
 * Maps the product_definition_formation entity's of_product reference, kept as a plain Object,
 * between its accessors, reference redirection and a ComplexEntityValue. Its descriptor and its
 * slot in the first entity value both use position 2. Positions 0 and 1 of that entity value are
 * neither read nor written in this class.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The product_definition_formation entity.
 */
public class CProduct_definition_formation extends CEntity implements EProduct_definition_formation
{
	public static final CEntity_definition definition = initEntityDefinition(CProduct_definition_formation.class, SAutomotive_design.ss);
	/**
	 * Position 2 must stay equal to the slot index used in setAll and getAll, or reads and writes
	 * would land in different slots.
	 */
	protected static final CExplicit_attribute ofProductAttribute = initExplicitAttribute(definition, 2);
	protected Object ofProduct;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (ofProduct == oldReference)
		{
			ofProduct = newReference;
		}
	}

	public boolean testOf_product(EProduct_definition_formation type) throws SdaiException
	{
		return test_instance(ofProduct);
	}

	public EProduct getOf_product(EProduct_definition_formation type) throws SdaiException
	{
		// Throws ClassCastException if the stored reference resolves to something other than an
		// EProduct.
		return (EProduct)get_instance(ofProduct);
	}

	public void setOf_product(EProduct_definition_formation type, EProduct value) throws SdaiException
	{
		ofProduct = set_instance(ofProduct, value);
	}

	public void unsetOf_product(EProduct_definition_formation type) throws SdaiException
	{
		ofProduct = unset_instance(ofProduct);
	}

	public static EAttribute attributeOf_product(EProduct_definition_formation type) throws SdaiException
	{
		return ofProductAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value releases the reference through unset_instance.
			ofProduct = unset_instance(ofProduct);
		}
		else
		{
			ofProduct = value.entityValues[0].getInstance(2, this, ofProductAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(2, ofProduct);
	}
}
