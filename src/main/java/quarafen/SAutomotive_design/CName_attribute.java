/*
 * Pairs a string value with a reference to any entity, the named item. The string goes through the
 * test_string, get_string, set_string and unset_string helpers, and the reference goes through the
 * instance helpers. setAll and getAll map the string to position 0 and the reference to position 1
 * of entityValues[0].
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
 * The name_attribute entity.
 */
public class CName_attribute extends CEntity implements EName_attribute
{
	public static final CEntity_definition definition = initEntityDefinition(CName_attribute.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute attributeValueAttribute = initExplicitAttribute(definition, 0);
	protected String attributeValue;
	protected static final CExplicit_attribute namedItemAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Typed as Object and returned as EEntity, so the named item can be an instance of any entity
	 * type.
	 */
	protected Object namedItem;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Only namedItem can hold an entity reference; the string field is left alone.
		if (namedItem == oldReference)
		{
			namedItem = newReference;
		}
	}

	public boolean testAttribute_value(EName_attribute type) throws SdaiException
	{
		return test_string(attributeValue);
	}

	public String getAttribute_value(EName_attribute type) throws SdaiException
	{
		return get_string(attributeValue);
	}

	public void setAttribute_value(EName_attribute type, String value) throws SdaiException
	{
		// Unlike the instance setters, set_string does not receive the previous value; the field
		// simply takes its result.
		attributeValue = set_string(value);
	}

	public void unsetAttribute_value(EName_attribute type) throws SdaiException
	{
		attributeValue = unset_string();
	}

	public static EAttribute attributeAttribute_value(EName_attribute type) throws SdaiException
	{
		return attributeValueAttribute;
	}

	public boolean testNamed_item(EName_attribute type) throws SdaiException
	{
		return test_instance(namedItem);
	}

	public EEntity getNamed_item(EName_attribute type) throws SdaiException
	{
		return (EEntity)get_instance(namedItem);
	}

	public void setNamed_item(EName_attribute type, EEntity value) throws SdaiException
	{
		namedItem = set_instance(namedItem, value);
	}

	public void unsetNamed_item(EName_attribute type) throws SdaiException
	{
		namedItem = unset_instance(namedItem);
	}

	public static EAttribute attributeNamed_item(EName_attribute type) throws SdaiException
	{
		return namedItemAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// The string is cleared by assigning null directly, while the reference still goes
			// through unset_instance.
			attributeValue = null;
			namedItem = unset_instance(namedItem);
		}
		else
		{
			// Positions 0 and 1 here must line up with the two writes in getAll, or the string and
			// the reference would swap places on a round trip.
			attributeValue = value.entityValues[0].getString(0);
			namedItem = value.entityValues[0].getInstance(1, this, namedItemAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, attributeValue);
		value.entityValues[0].setInstance(1, namedItem);
	}
}
