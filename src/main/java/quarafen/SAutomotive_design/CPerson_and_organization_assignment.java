/*
 * Keeps the role reference of a person_and_organization_assignment and moves it to and from slot 1
 * of partial 0 in a ComplexEntityValue. Typed accessors route through the shared instance helpers.
 * changeReferences redirects role when the instance it points to is replaced.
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
 * The person_and_organization_assignment entity.
 */
public class CPerson_and_organization_assignment extends CEntity implements EPerson_and_organization_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CPerson_and_organization_assignment.class, SAutomotive_design.ss);
	/**
	 * Registered as attribute 1, which matches the slot that setAll and getAll use in partial 0;
	 * this class never reads or writes slot 0 of that partial.
	 */
	protected static final CExplicit_attribute roleAttribute = initExplicitAttribute(definition, 1);
	protected Object role;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Identity comparison: only the very object being replaced is swapped for the new one.
		if (role == oldReference)
		{
			role = newReference;
		}
	}

	public boolean testRole(EPerson_and_organization_assignment type) throws SdaiException
	{
		return test_instance(role);
	}

	public EPerson_and_organization_role getRole(EPerson_and_organization_assignment type) throws SdaiException
	{
		return (EPerson_and_organization_role)get_instance(role);
	}

	public void setRole(EPerson_and_organization_assignment type, EPerson_and_organization_role value) throws SdaiException
	{
		role = set_instance(role, value);
	}

	public void unsetRole(EPerson_and_organization_assignment type) throws SdaiException
	{
		role = unset_instance(role);
	}

	public static EAttribute attributeRole(EPerson_and_organization_assignment type) throws SdaiException
	{
		return roleAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			role = unset_instance(role);
		}
		else
		{
			// Slot 1 of partial 0 is read together with this owner and roleAttribute; getAll
			// writes back to the same slot, so the two indices must stay equal.
			role = value.entityValues[0].getInstance(1, this, roleAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(1, role);
	}
}
