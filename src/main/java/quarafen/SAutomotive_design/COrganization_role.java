/*
 * Stores the name string of an organization_role and exposes it through test, get, set and unset
 * methods backed by inherited string helpers. setAll and getAll move the name between the field
 * and slot 0 of record 0 of a ComplexEntityValue.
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
 * The organization_role entity.
 */
public class COrganization_role extends CEntity implements EOrganization_role
{
	public static final CEntity_definition definition = initEntityDefinition(COrganization_role.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Declared here because the class extends CEntity directly. setAll sets it to null when given
	 * a null value.
	 */
	protected String name;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Has no body, because a String holds no entity reference that would need redirecting.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}

	public boolean testName(EOrganization_role type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EOrganization_role type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EOrganization_role type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(EOrganization_role type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EOrganization_role type) throws SdaiException
	{
		return nameAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
		}
		else
		{
			// getAll writes back to this same record and slot.
			name = value.entityValues[0].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
	}
}
