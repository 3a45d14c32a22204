/*
 * Adds an aggregate of organizational project items to the organizational project assignment
 * entity, with test, get, create and unset accessors, and copies it with the inherited role to and
 * from a ComplexEntityValue. The role is slot 1 of entityValues[1] and items is slot 0 of
 * entityValues[0]; setAll reads exactly what getAll writes.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The applied_organizational_project_assignment entity.
 */
public class CApplied_organizational_project_assignment extends COrganizational_project_assignment implements EApplied_organizational_project_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CApplied_organizational_project_assignment.class, SAutomotive_design.ss);
	/**
	 * Descriptor for explicit attribute position 2 of this definition, handed to
	 * create_aggregate_class and getInstanceAggregate.
	 */
	protected static final CExplicit_attribute itemsAttribute = initExplicitAttribute(definition, 2);
	protected AOrganizational_project_item items;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Runs after the supertype pass, so a replaced instance is updated in the inherited
		// references and in items alike.
		changeReferencesAggregate(items, oldReference, newReference);
	}

	public boolean testItems(EApplied_organizational_project_assignment type) throws SdaiException
	{
		return test_aggregate(items);
	}

	public AOrganizational_project_item getItems(EApplied_organizational_project_assignment type) throws SdaiException
	{
		return (AOrganizational_project_item)get_aggregate(items);
	}

	public AOrganizational_project_item createItems(EApplied_organizational_project_assignment type) throws SdaiException
	{
		// The existing field is passed in and then overwritten with the aggregate returned.
		items = (AOrganizational_project_item)create_aggregate_class(items, itemsAttribute, AOrganizational_project_item.class, 0);
		return items;
	}

	public void unsetItems(EApplied_organizational_project_assignment type) throws SdaiException
	{
		// The field is set to null after unset_aggregate, so the instance keeps no reference to
		// the old aggregate.
		unset_aggregate(items);
		items = null;
	}

	public static EAttribute attributeItems(EApplied_organizational_project_assignment type) throws SdaiException
	{
		return itemsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value clears the role and items; slot 0 of entityValues[1] is not touched
			// here or in getAll.
			role = unset_instance(role);
			unset_aggregate(items);
			items = null;
		}
		else
		{
			role = value.entityValues[1].getInstance(1, this, roleAttribute);
			items = (AOrganizational_project_item)value.entityValues[0].getInstanceAggregate(0, itemsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setInstance(1, role);
		value.entityValues[0].setInstanceAggregate(0, items);
	}
}
