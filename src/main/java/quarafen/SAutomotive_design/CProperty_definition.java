/*
 * Maps the property_definition entity: a string name at position 0 and a definition reference of
 * any entity type at position 2. Each has test, get, set and unset accessors and a static
 * descriptor lookup. setAll and getAll move both through the matching slots of the first entity
 * value, leaving slot 1 untouched, and changeReferences redirects the definition reference when it
 * points at a replaced instance. Subclasses such as the product definition shape reuse these
 * fields.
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
 * The property_definition entity.
 */
public class CProperty_definition extends CEntity implements EProperty_definition
{
	public static final CEntity_definition definition = initEntityDefinition(CProperty_definition.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	protected static final CExplicit_attribute definitionAttribute = initExplicitAttribute(definition, 2);
	/**
	 * Held as a plain Object and protected, so subclasses that map it to other slots, such as the
	 * product definition shape, write this field directly.
	 */
	protected Object definitionValue;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Only definitionValue can hold a reference; name is a string and is never compared.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (definitionValue == oldReference)
		{
			definitionValue = newReference;
		}
	}

	public boolean testName(EProperty_definition type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EProperty_definition type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EProperty_definition type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(EProperty_definition type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EProperty_definition type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testDefinition(EProperty_definition type) throws SdaiException
	{
		return test_instance(definitionValue);
	}

	public EEntity getDefinition(EProperty_definition type) throws SdaiException
	{
		// Any entity type is accepted for this attribute, so the cast to EEntity is the only type
		// check on read.
		return (EEntity)get_instance(definitionValue);
	}

	public void setDefinition(EProperty_definition type, EEntity value) throws SdaiException
	{
		definitionValue = set_instance(definitionValue, value);
	}

	public void unsetDefinition(EProperty_definition type) throws SdaiException
	{
		definitionValue = unset_instance(definitionValue);
	}

	public static EAttribute attributeDefinition(EProperty_definition type) throws SdaiException
	{
		return definitionAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			definitionValue = unset_instance(definitionValue);
		}
		else
		{
			name = value.entityValues[0].getString(0);
			definitionValue = value.entityValues[0].getInstance(2, this, definitionAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setInstance(2, definitionValue);
	}
}
