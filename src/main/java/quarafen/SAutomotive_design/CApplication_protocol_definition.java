/*
 * Binds the application_protocol_definition entity: a schema name string and one reference to an
 * application context. Each has test, get, set and unset accessors and a static descriptor lookup.
 * setAll and getAll copy them to and from positions 1 and 3 of slot 0 of a ComplexEntityValue, the
 * same indexes handed to initExplicitAttribute. changeReferences only inspects the application
 * reference, because a string cannot point at an instance.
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
 * The application_protocol_definition entity.
 */
public class CApplication_protocol_definition extends CEntity implements EApplication_protocol_definition
{
	public static final CEntity_definition definition = initEntityDefinition(CApplication_protocol_definition.class, SAutomotive_design.ss);
	/**
	 * Only positions 1 and 3 are bound to fields in this class; positions 0 and 2 are never read
	 * or written here.
	 */
	protected static final CExplicit_attribute applicationInterpretedModelSchemaNameAttribute = initExplicitAttribute(definition, 1);
	protected String applicationInterpretedModelSchemaName;
	protected static final CExplicit_attribute applicationAttribute = initExplicitAttribute(definition, 3);
	protected Object application;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (application == oldReference)
		{
			application = newReference;
		}
	}

	/**
	 * The type argument is ignored; it only picks this entity's overload among accessors that
	 * share a name.
	 */
	public boolean testApplication_interpreted_model_schema_name(EApplication_protocol_definition type) throws SdaiException
	{
		return test_string(applicationInterpretedModelSchemaName);
	}

	public String getApplication_interpreted_model_schema_name(EApplication_protocol_definition type) throws SdaiException
	{
		return get_string(applicationInterpretedModelSchemaName);
	}

	public void setApplication_interpreted_model_schema_name(EApplication_protocol_definition type, String value) throws SdaiException
	{
		applicationInterpretedModelSchemaName = set_string(value);
	}

	public void unsetApplication_interpreted_model_schema_name(EApplication_protocol_definition type) throws SdaiException
	{
		applicationInterpretedModelSchemaName = unset_string();
	}

	public static EAttribute attributeApplication_interpreted_model_schema_name(EApplication_protocol_definition type) throws SdaiException
	{
		return applicationInterpretedModelSchemaNameAttribute;
	}

	public boolean testApplication(EApplication_protocol_definition type) throws SdaiException
	{
		return test_instance(application);
	}

	public EApplication_context getApplication(EApplication_protocol_definition type) throws SdaiException
	{
		return (EApplication_context)get_instance(application);
	}

	public void setApplication(EApplication_protocol_definition type, EApplication_context value) throws SdaiException
	{
		// The previous reference goes to set_instance together with the new one, and the result
		// becomes the field value.
		application = set_instance(application, value);
	}

	public void unsetApplication(EApplication_protocol_definition type) throws SdaiException
	{
		application = unset_instance(application);
	}

	public static EAttribute attributeApplication(EApplication_protocol_definition type) throws SdaiException
	{
		return applicationAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value nulls the name directly and releases the reference through unset_instance.
		if (value == null)
		{
			applicationInterpretedModelSchemaName = null;
			application = unset_instance(application);
		}
		else
		{
			// Reading position 1 for the name and position 3 for the application must stay in step
			// with getAll and with the descriptor indexes above.
			applicationInterpretedModelSchemaName = value.entityValues[0].getString(1);
			application = value.entityValues[0].getInstance(3, this, applicationAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(1, applicationInterpretedModelSchemaName);
		value.entityValues[0].setInstance(3, application);
	}
}
