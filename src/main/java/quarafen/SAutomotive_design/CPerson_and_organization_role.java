/*
 * Stores the single string name of a person_and_organization_role and copies it to and from slot 0
 * of partial 0 of a ComplexEntityValue. Access goes through the string helpers: set_string and
 * unset_string produce the stored value, and test_string and get_string read it.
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
 * The person_and_organization_role entity.
 */
public class CPerson_and_organization_role extends CEntity implements EPerson_and_organization_role
{
	public static final CEntity_definition definition = initEntityDefinition(CPerson_and_organization_role.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Nothing to redirect: the only field is a string, not an entity reference.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}

	public boolean testName(EPerson_and_organization_role type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EPerson_and_organization_role type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EPerson_and_organization_role type, String value) throws SdaiException
	{
		// The result of set_string is stored, not the argument itself.
		name = set_string(value);
	}

	public void unsetName(EPerson_and_organization_role type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EPerson_and_organization_role type) throws SdaiException
	{
		return nameAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value clears the name to null, the same state the field has before any set.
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
