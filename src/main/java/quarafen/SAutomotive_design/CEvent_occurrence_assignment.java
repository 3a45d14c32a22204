/*
 * Binds event_occurrence_assignment to a Java class holding two references: the assigned
 * occurrence and its role. Each has a static descriptor, a field typed Object, and test, get, set
 * and unset accessors that pass the field through the base-class instance helpers. The get methods
 * cast the stored value to EEvent_occurrence or EEvent_occurrence_role. changeReferences redirects
 * either field when the instance it names is replaced. setAll and getAll move both values between
 * the fields and slots 0 and 1 of the first partial value of a ComplexEntityValue.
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
 * The event_occurrence_assignment entity.
 */
public class CEvent_occurrence_assignment extends CEntity implements EEvent_occurrence_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CEvent_occurrence_assignment.class, SAutomotive_design.ss);
	/**
	 * Descriptor for explicit attribute 0; attributeAssigned_event_occurrence returns it, and
	 * setAll passes it when reading the reference.
	 */
	protected static final CExplicit_attribute assignedIdDescriptor = initExplicitAttribute(definition, 0);
	protected Object assignedId;
	protected static final CExplicit_attribute roleDescriptor = initExplicitAttribute(definition, 1);
	protected Object role;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// The two checks run independently, so if assignedId and role name the same object, both
		// are redirected.
		if (assignedId == oldReference)
		{
			assignedId = newReference;
		}
		if (role == oldReference)
		{
			role = newReference;
		}
	}

	/**
	 * The type argument is not read here or by any other accessor in the class.
	 */
	public boolean testAssigned_event_occurrence(EEvent_occurrence_assignment type) throws SdaiException
	{
		return test_instance(assignedId);
	}

	public EEvent_occurrence getAssigned_event_occurrence(EEvent_occurrence_assignment type) throws SdaiException
	{
		return (EEvent_occurrence)get_instance(assignedId);
	}

	public void setAssigned_event_occurrence(EEvent_occurrence_assignment type, EEvent_occurrence value) throws SdaiException
	{
		assignedId = set_instance(assignedId, value);
	}

	public void unsetAssigned_event_occurrence(EEvent_occurrence_assignment type) throws SdaiException
	{
		assignedId = unset_instance(assignedId);
	}

	public static EAttribute attributeAssigned_event_occurrence(EEvent_occurrence_assignment type) throws SdaiException
	{
		return assignedIdDescriptor;
	}

	public boolean testRole(EEvent_occurrence_assignment type) throws SdaiException
	{
		return test_instance(role);
	}

	public EEvent_occurrence_role getRole(EEvent_occurrence_assignment type) throws SdaiException
	{
		return (EEvent_occurrence_role)get_instance(role);
	}

	public void setRole(EEvent_occurrence_assignment type, EEvent_occurrence_role value) throws SdaiException
	{
		role = set_instance(role, value);
	}

	public void unsetRole(EEvent_occurrence_assignment type) throws SdaiException
	{
		role = unset_instance(role);
	}

	public static EAttribute attributeRole(EEvent_occurrence_assignment type) throws SdaiException
	{
		return roleDescriptor;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value clears both references through unset_instance rather than assigning
			// null directly.
			assignedId = unset_instance(assignedId);
			role = unset_instance(role);
		}
		else
		{
			// The slot numbers match the descriptor indices 0 and 1, and getAll writes to the same
			// two slots.
			assignedId = value.entityValues[0].getInstance(0, this, assignedIdDescriptor);
			role = value.entityValues[0].getInstance(1, this, roleDescriptor);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, assignedId);
		value.entityValues[0].setInstance(1, role);
	}
}
