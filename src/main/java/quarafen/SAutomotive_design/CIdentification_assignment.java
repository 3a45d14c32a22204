/*
 * Represents an assignment of an identifier string under a given identification role. The role is
 * held as an Object so changeReferences can swap it for a replacement instance, and getRole casts
 * it back to EIdentification_role. setAll and getAll carry assigned_id and role at positions 0 and
 * 1 of slot 0 of a ComplexEntityValue, and setAll clears both when the value is null.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CIdentification_assignment extends CEntity implements EIdentification_assignment
{	static final public CEntity_definition definition = initEntityDefinition(CIdentification_assignment.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{	return definition;
	}

	/**
	 * Uses identity comparison, so role changes only when it is the very instance being replaced.
	 */
	protected void changeReferences(InverseEntity old, InverseEntity nev) throws SdaiException
	{	if(role == old) role = nev;
	}

	/**
	 * The descriptors at positions 0 and 1 of the definition mirror the field order used in setAll
	 * and getAll.
	 */
	protected static final CExplicit_attribute assignedIdDescriptor = initExplicitAttribute(definition, 0);
	protected String assignedId;
	public boolean testAssigned_id(EIdentification_assignment type) throws SdaiException
	{	return test_string(assignedId);
	}

	public String getAssigned_id(EIdentification_assignment type) throws SdaiException
	{	return get_string(assignedId);
	}

	public void setAssigned_id(EIdentification_assignment type, String value) throws SdaiException
	{	assignedId = set_string(value);
	}

	public void unsetAssigned_id(EIdentification_assignment type) throws SdaiException
	{	assignedId = unset_string();
	}

	public static EAttribute attributeAssigned_id(EIdentification_assignment type) throws SdaiException
	{	return assignedIdDescriptor;
	}

	protected static final CExplicit_attribute roleDescriptor = initExplicitAttribute(definition, 1);
	protected Object role;

	/**
	 * Delegates to the role's makeUsedin with this definition and the role descriptor; the role
	 * must be a CEntity for the cast to succeed.
	 */
	static public int usedinRole(EIdentification_assignment type, EIdentification_role owner, ASdaiModel modelOwner, AEntity complexOwner) throws SdaiException
	{	return ((CEntity) owner).makeUsedin(definition, roleDescriptor, modelOwner, complexOwner);
	}

	public boolean testRole(EIdentification_assignment type) throws SdaiException
	{	return test_instance(role);
	}

	/**
	 * The cast to EIdentification_role fails if the field holds any other kind of instance.
	 */
	public EIdentification_role getRole(EIdentification_assignment type) throws SdaiException
	{	return (EIdentification_role) get_instance(role);
	}

	public void setRole(EIdentification_assignment type, EIdentification_role value) throws SdaiException
	{	role = set_instance(role, value);
	}

	public void unsetRole(EIdentification_assignment type) throws SdaiException
	{	role = unset_instance(role);
	}

	public static EAttribute attributeRole(EIdentification_assignment type) throws SdaiException
	{	return roleDescriptor;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{	if(value == null) {
			assignedId = null;
			role = unset_instance(role);
			return;
		}

		assignedId = value.entityValues[0].getString(0);
		role = value.entityValues[0].getInstance(1, this, roleDescriptor);
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{	value.entityValues[0].setString(0, assignedId);
		value.entityValues[0].setInstance(1, role);
	}
}
