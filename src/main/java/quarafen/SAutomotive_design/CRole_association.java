/*
 * Stores a role_association as two instance references, role and item_with_role, each kept in an
 * Object field and handled only through the inherited *_instance helpers. Each attribute has test,
 * get, set and unset accessors plus a static accessor for its dictionary attribute. setAll and
 * getAll copy both fields to and from slots 0 and 1 of the first partial value. changeReferences
 * swaps either field when it points at a replaced instance.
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
 * The role_association entity.
 */
public class CRole_association extends CEntity implements ERole_association
{
	/**
	 * Static fields are initialised in declaration order, so this definition exists before both
	 * attribute descriptors below are built from it.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CRole_association.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute roleAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Typed Object; getRole casts whatever get_instance returns to EObject_role on each read.
	 */
	protected Object role;
	protected static final CExplicit_attribute itemWithRoleAttribute = initExplicitAttribute(definition, 1);
	protected Object itemWithRole;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Identity comparison: only the exact oldReference object is replaced, and each field is
		// checked on its own, so both are swapped if both point to it.
		if (role == oldReference)
		{
			role = newReference;
		}
		if (itemWithRole == oldReference)
		{
			itemWithRole = newReference;
		}
	}

	public boolean testRole(ERole_association type) throws SdaiException
	{
		return test_instance(role);
	}

	public EObject_role getRole(ERole_association type) throws SdaiException
	{
		return (EObject_role)get_instance(role);
	}

	public void setRole(ERole_association type, EObject_role value) throws SdaiException
	{
		// set_instance receives the old value as well as the new one, and the field is always
		// reassigned from its result rather than set directly.
		role = set_instance(role, value);
	}

	public void unsetRole(ERole_association type) throws SdaiException
	{
		role = unset_instance(role);
	}

	public static EAttribute attributeRole(ERole_association type) throws SdaiException
	{
		return roleAttribute;
	}

	public boolean testItem_with_role(ERole_association type) throws SdaiException
	{
		return test_instance(itemWithRole);
	}

	public EEntity getItem_with_role(ERole_association type) throws SdaiException
	{
		return (EEntity)get_instance(itemWithRole);
	}

	public void setItem_with_role(ERole_association type, EEntity value) throws SdaiException
	{
		itemWithRole = set_instance(itemWithRole, value);
	}

	public void unsetItem_with_role(ERole_association type) throws SdaiException
	{
		itemWithRole = unset_instance(itemWithRole);
	}

	public static EAttribute attributeItem_with_role(ERole_association type) throws SdaiException
	{
		return itemWithRoleAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value clears both references through unset_instance instead of reading anything.
		if (value == null)
		{
			role = unset_instance(role);
			itemWithRole = unset_instance(itemWithRole);
		}
		else
		{
			// Slot 0 holds role and slot 1 item_with_role; getAll writes the same slots, so the
			// two methods must keep this order in step.
			role = value.entityValues[0].getInstance(0, this, roleAttribute);
			itemWithRole = value.entityValues[0].getInstance(1, this, itemWithRoleAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, role);
		value.entityValues[0].setInstance(1, itemWithRole);
	}
}
