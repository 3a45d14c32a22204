/*
 * Binds the application_context_element entity, which holds one name string with test, get, set
 * and unset accessors. setAll and getAll copy it to and from position 0 of slot 0 of a
 * ComplexEntityValue.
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
 * The application_context_element entity.
 */
public class CApplication_context_element extends CEntity implements EApplication_context_element
{
	public static final CEntity_definition definition = initEntityDefinition(CApplication_context_element.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Empty because the only attribute is a string, which cannot point at a replaced instance.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}

	public boolean testName(EApplication_context_element type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EApplication_context_element type) throws SdaiException
	{
		return get_string(name);
	}

	/**
	 * The field takes whatever set_string returns rather than the argument itself.
	 */
	public void setName(EApplication_context_element type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(EApplication_context_element type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EApplication_context_element type) throws SdaiException
	{
		return nameAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value clears the name by nulling the field directly, whereas unsetName goes
		// through unset_string.
		if (value == null)
		{
			name = null;
		}
		else
		{
			name = value.entityValues[0].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
	}
}
