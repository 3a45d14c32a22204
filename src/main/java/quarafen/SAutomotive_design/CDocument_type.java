/*
 * Represents the document_type entity with a single string attribute, product_data_type. The test,
 * get, set and unset methods pass the field through the inherited string helpers, and setAll and
 * getAll move it to and from position 0 of partial value 0.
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
 * The document_type entity.
 */
public class CDocument_type extends CEntity implements EDocument_type
{
	public static final CEntity_definition definition = initEntityDefinition(CDocument_type.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute productDataTypeAttribute = initExplicitAttribute(definition, 0);
	protected String productDataType;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Empty because the only attribute is a string, not an entity reference.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}

	public boolean testProduct_data_type(EDocument_type type) throws SdaiException
	{
		return test_string(productDataType);
	}

	public String getProduct_data_type(EDocument_type type) throws SdaiException
	{
		return get_string(productDataType);
	}

	public void setProduct_data_type(EDocument_type type, String value) throws SdaiException
	{
		// Stores the result of set_string rather than the raw argument.
		productDataType = set_string(value);
	}

	public void unsetProduct_data_type(EDocument_type type) throws SdaiException
	{
		productDataType = unset_string();
	}

	public static EAttribute attributeProduct_data_type(EDocument_type type) throws SdaiException
	{
		return productDataTypeAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value clears the attribute by setting the field to null directly.
			productDataType = null;
		}
		else
		{
			// Position 0 matches productDataTypeAttribute's index and the write in getAll.
			productDataType = value.entityValues[0].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, productDataType);
	}
}
