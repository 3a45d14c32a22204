/*
 * Holds two instance references: the assigned group and its classification role. Each has test,
 * get, set and unset accessors built on the base-class instance helpers. changeReferences
 * redirects either reference when its target is replaced, and setAll and getAll move both through
 * slots 0 and 1 of entity value 0.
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
 * The classification_assignment entity.
 */
public class CClassification_assignment extends CEntity implements EClassification_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CClassification_assignment.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute assignedClassAttribute = initExplicitAttribute(definition, 0);
	/**
	 * The accessors type this as EGroup, but it is stored as Object, taken from set_instance,
	 * unset_instance or getInstance.
	 */
	protected Object assignedClass;
	protected static final CExplicit_attribute roleAttribute = initExplicitAttribute(definition, 1);
	protected Object role;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// The two checks are independent, so if both fields point at the old instance, both are
		// redirected.
		if (assignedClass == oldReference)
		{
			assignedClass = newReference;
		}
		if (role == oldReference)
		{
			role = newReference;
		}
	}

	public boolean testAssigned_class(EClassification_assignment type) throws SdaiException
	{
		return test_instance(assignedClass);
	}

	public EGroup getAssigned_class(EClassification_assignment type) throws SdaiException
	{
		return (EGroup)get_instance(assignedClass);
	}

	public void setAssigned_class(EClassification_assignment type, EGroup value) throws SdaiException
	{
		assignedClass = set_instance(assignedClass, value);
	}

	public void unsetAssigned_class(EClassification_assignment type) throws SdaiException
	{
		assignedClass = unset_instance(assignedClass);
	}

	public static EAttribute attributeAssigned_class(EClassification_assignment type) throws SdaiException
	{
		return assignedClassAttribute;
	}

	public boolean testRole(EClassification_assignment type) throws SdaiException
	{
		return test_instance(role);
	}

	public EClassification_role getRole(EClassification_assignment type) throws SdaiException
	{
		return (EClassification_role)get_instance(role);
	}

	public void setRole(EClassification_assignment type, EClassification_role value) throws SdaiException
	{
		role = set_instance(role, value);
	}

	public void unsetRole(EClassification_assignment type) throws SdaiException
	{
		role = unset_instance(role);
	}

	public static EAttribute attributeRole(EClassification_assignment type) throws SdaiException
	{
		return roleAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// On a null value, each reference goes through unset_instance with its old value
			// rather than being set to null.
			assignedClass = unset_instance(assignedClass);
			role = unset_instance(role);
		}
		else
		{
			assignedClass = value.entityValues[0].getInstance(0, this, assignedClassAttribute);
			// Each read gets its own attribute: assignedClassAttribute for slot 0 and
			// roleAttribute for slot 1.
			role = value.entityValues[0].getInstance(1, this, roleAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// The slots mirror setAll: slot 0 is the assigned class and slot 1 is the role.
		value.entityValues[0].setInstance(0, assignedClass);
		value.entityValues[0].setInstance(1, role);
	}
}
