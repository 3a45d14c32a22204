/*
 * Records a group assigned as the class of a named attribute: one instance reference and one
 * string, each with test, get, set and unset accessors. setAll and getAll move both through
 * entityValues[0], with the reference in slot 0 and the name in slot 1, and changeReferences
 * redirects the reference when the instance it points at is replaced.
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
 * The attribute_classification_assignment entity.
 */
public class CAttribute_classification_assignment extends CEntity implements EAttribute_classification_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CAttribute_classification_assignment.class, SAutomotive_design.ss);
	/**
	 * Explicit attribute position 0; the name uses position 1, which matches the slots used in
	 * entityValues[0].
	 */
	protected static final CExplicit_attribute assignedClassAttribute = initExplicitAttribute(definition, 0);
	protected Object assignedClass;
	protected static final CExplicit_attribute attributeNameAttribute = initExplicitAttribute(definition, 1);
	protected String attributeName;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Only assignedClass is checked, because the name is a String and cannot hold an entity
		// reference; the comparison is by identity.
		if (assignedClass == oldReference)
		{
			assignedClass = newReference;
		}
	}

	public boolean testAssigned_class(EAttribute_classification_assignment type) throws SdaiException
	{
		return test_instance(assignedClass);
	}

	public EGroup getAssigned_class(EAttribute_classification_assignment type) throws SdaiException
	{
		return (EGroup)get_instance(assignedClass);
	}

	public void setAssigned_class(EAttribute_classification_assignment type, EGroup value) throws SdaiException
	{
		// Unlike the string setter, set_instance also receives the old value, and its result
		// becomes the new field value.
		assignedClass = set_instance(assignedClass, value);
	}

	public void unsetAssigned_class(EAttribute_classification_assignment type) throws SdaiException
	{
		assignedClass = unset_instance(assignedClass);
	}

	public static EAttribute attributeAssigned_class(EAttribute_classification_assignment type) throws SdaiException
	{
		return assignedClassAttribute;
	}

	public boolean testAttribute_name(EAttribute_classification_assignment type) throws SdaiException
	{
		return test_string(attributeName);
	}

	public String getAttribute_name(EAttribute_classification_assignment type) throws SdaiException
	{
		return get_string(attributeName);
	}

	public void setAttribute_name(EAttribute_classification_assignment type, String value) throws SdaiException
	{
		// The string is stored as set_string returns it; no old value is passed.
		attributeName = set_string(value);
	}

	public void unsetAttribute_name(EAttribute_classification_assignment type) throws SdaiException
	{
		attributeName = unset_string();
	}

	public static EAttribute attributeAttribute_name(EAttribute_classification_assignment type) throws SdaiException
	{
		return attributeNameAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			assignedClass = unset_instance(assignedClass);
			// The name is cleared by assigning null directly rather than through unset_string.
			attributeName = null;
		}
		else
		{
			assignedClass = value.entityValues[0].getInstance(0, this, assignedClassAttribute);
			// Reads the name from slot 1 of entityValues[0], the slot getAll writes it to.
			attributeName = value.entityValues[0].getString(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, assignedClass);
		value.entityValues[0].setString(1, attributeName);
	}
}
