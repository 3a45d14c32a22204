/*
 * Keeps the single stored link of a group assignment, the assigned group, and computes role on
 * demand through FGet_role. The link is held as an Object so changeReferences can replace it when
 * it is the same object as the old reference. setAll reads it from partial 0, slot 0, passing this
 * instance and the descriptor, and getAll writes it back to that slot.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The group_assignment entity.
 */
public class CGroup_assignment extends CEntity implements EGroup_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CGroup_assignment.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute assignedGroupDescriptor = initExplicitAttribute(definition, 0);
	protected Object assignedGroup;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// The comparison is by identity, so only the exact oldReference object is replaced.
		if (assignedGroup == oldReference)
		{
			assignedGroup = newReference;
		}
	}

	public boolean testAssigned_group(EGroup_assignment type) throws SdaiException
	{
		return test_instance(assignedGroup);
	}

	public EGroup getAssigned_group(EGroup_assignment type) throws SdaiException
	{
		return (EGroup)get_instance(assignedGroup);
	}

	public void setAssigned_group(EGroup_assignment type, EGroup value) throws SdaiException
	{
		// set_instance receives the previous link and the new group, and its result becomes the
		// stored link.
		assignedGroup = set_instance(assignedGroup, value);
	}

	public void unsetAssigned_group(EGroup_assignment type) throws SdaiException
	{
		assignedGroup = unset_instance(assignedGroup);
	}

	public static EAttribute attributeAssigned_group(EGroup_assignment type) throws SdaiException
	{
		return assignedGroupDescriptor;
	}

	public static EAttribute attributeRole(EGroup_assignment type) throws SdaiException
	{
		return roleDescriptor;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value unsets the link through unset_instance with its old value instead of
			// just nulling it.
			assignedGroup = unset_instance(assignedGroup);
		}
		else
		{
			assignedGroup = value.entityValues[0].getInstance(0, this, assignedGroupDescriptor);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, assignedGroup);
	}

	public Value getRole(EGroup_assignment type, SdaiContext context) throws SdaiException
	{
		// role is derived: each call wraps this instance and runs a new FGet_role, so no field
		// holds it.
		return new FGet_role().run(context, Value.alloc(definition).set(context, this));
	}
}
