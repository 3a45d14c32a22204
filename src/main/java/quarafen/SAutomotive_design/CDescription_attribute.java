/*
 * Models a description attribute that pairs a string value with a reference to the item it
 * describes, which may be any entity. The string goes through the inherited string helpers and the
 * reference through the instance helpers. changeReferences only has to consider the reference,
 * because the string holds no entity. setAll and getAll copy both values through slots 0 and 1 of
 * entityValues[0].
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The description_attribute entity.
 */
public class CDescription_attribute extends CEntity implements EDescription_attribute
{
	public static final CEntity_definition definition = initEntityDefinition(CDescription_attribute.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute attributeValueAttribute = initExplicitAttribute(definition, 0);
	protected String attributeValue;
	protected static final CExplicit_attribute describedItemAttribute = initExplicitAttribute(definition, 1);
	protected Object describedItem;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Compared by identity with the old reference; on a match, the new reference replaces it.
		if (describedItem == oldReference)
		{
			describedItem = newReference;
		}
	}

	public boolean testAttribute_value(EDescription_attribute type) throws SdaiException
	{
		return test_string(attributeValue);
	}

	public String getAttribute_value(EDescription_attribute type) throws SdaiException
	{
		return get_string(attributeValue);
	}

	public void setAttribute_value(EDescription_attribute type, String value) throws SdaiException
	{
		// set_string receives only the new value, whereas set_instance for the described item also
		// receives the old reference.
		attributeValue = set_string(value);
	}

	public void unsetAttribute_value(EDescription_attribute type) throws SdaiException
	{
		attributeValue = unset_string();
	}

	public static EAttribute attributeAttribute_value(EDescription_attribute type) throws SdaiException
	{
		return attributeValueAttribute;
	}

	public boolean testDescribed_item(EDescription_attribute type) throws SdaiException
	{
		return test_instance(describedItem);
	}

	public EEntity getDescribed_item(EDescription_attribute type) throws SdaiException
	{
		// Returned as a plain EEntity, so callers that need a specific type must cast it.
		return (EEntity)get_instance(describedItem);
	}

	public void setDescribed_item(EDescription_attribute type, EEntity value) throws SdaiException
	{
		describedItem = set_instance(describedItem, value);
	}

	public void unsetDescribed_item(EDescription_attribute type) throws SdaiException
	{
		describedItem = unset_instance(describedItem);
	}

	public static EAttribute attributeDescribed_item(EDescription_attribute type) throws SdaiException
	{
		return describedItemAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value sets the string straight to null, while the reference is unset through
			// its helper.
			attributeValue = null;
			describedItem = unset_instance(describedItem);
		}
		else
		{
			attributeValue = value.entityValues[0].getString(0);
			// This is slot 1 of entityValues[0], and getAll writes the reference back to the same
			// slot.
			describedItem = value.entityValues[0].getInstance(1, this, describedItemAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, attributeValue);
		value.entityValues[0].setInstance(1, describedItem);
	}
}
