/*
 * Stores a role as two strings, name and description, with no references to other entities. Each
 * string has test, get, set and unset methods over the CEntity string helpers, plus a static
 * descriptor accessor. setAll and getAll map name to position 0 and description to position 1 of
 * entityValues[0].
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
 * The object_role entity.
 */
public class CObject_role extends CEntity implements EObject_role
{
	public static final CEntity_definition definition = initEntityDefinition(CObject_role.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	protected static final CExplicit_attribute descriptionAttribute = initExplicitAttribute(definition, 1);
	protected String description;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Both attributes are strings, so there are no entity references to redirect.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}

	public boolean testName(EObject_role type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EObject_role type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EObject_role type, String value) throws SdaiException
	{
		// set_string gets only the new value, and the field takes whatever it returns.
		name = set_string(value);
	}

	public void unsetName(EObject_role type) throws SdaiException
	{
		// The field takes the result of unset_string instead of a literal null.
		name = unset_string();
	}

	public static EAttribute attributeName(EObject_role type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testDescription(EObject_role type) throws SdaiException
	{
		return test_string(description);
	}

	public String getDescription(EObject_role type) throws SdaiException
	{
		return get_string(description);
	}

	public void setDescription(EObject_role type, String value) throws SdaiException
	{
		description = set_string(value);
	}

	public void unsetDescription(EObject_role type) throws SdaiException
	{
		description = unset_string();
	}

	public static EAttribute attributeDescription(EObject_role type) throws SdaiException
	{
		return descriptionAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value clears both strings directly to null; setAll does this instead of
			// calling unset_string.
			name = null;
			description = null;
		}
		else
		{
			// The read order here must match getAll so that name and description do not trade
			// places on a round trip.
			name = value.entityValues[0].getString(0);
			description = value.entityValues[0].getString(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setString(1, description);
	}
}
