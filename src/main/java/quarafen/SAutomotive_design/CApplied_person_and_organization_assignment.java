/*
 * Adds an aggregate of person and organization items to the person and organization assignment
 * entity, with test, get, create and unset accessors, and copies it with the inherited role to and
 * from a ComplexEntityValue. The role is in slot 1 of entityValues[1] and items is in slot 0 of
 * entityValues[0], the same layout for reading and writing.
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
 * The applied_person_and_organization_assignment entity.
 */
public class CApplied_person_and_organization_assignment extends CPerson_and_organization_assignment implements EApplied_person_and_organization_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CApplied_person_and_organization_assignment.class, SAutomotive_design.ss);
	/**
	 * Descriptor for explicit attribute position 2, used whenever the items aggregate is created
	 * or read from a complex value.
	 */
	protected static final CExplicit_attribute itemsAttribute = initExplicitAttribute(definition, 2);
	protected APerson_and_organization_item items;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// The inherited references are redirected first, then those inside items.
		changeReferencesAggregate(items, oldReference, newReference);
	}

	public boolean testItems(EApplied_person_and_organization_assignment type) throws SdaiException
	{
		return test_aggregate(items);
	}

	public APerson_and_organization_item getItems(EApplied_person_and_organization_assignment type) throws SdaiException
	{
		return (APerson_and_organization_item)get_aggregate(items);
	}

	public APerson_and_organization_item createItems(EApplied_person_and_organization_assignment type) throws SdaiException
	{
		// The current aggregate is passed in, and the result of create_aggregate_class is stored
		// back in the field.
		items = (APerson_and_organization_item)create_aggregate_class(items, itemsAttribute, APerson_and_organization_item.class, 0);
		return items;
	}

	public void unsetItems(EApplied_person_and_organization_assignment type) throws SdaiException
	{
		// unset_aggregate runs before the field is set to null, so the aggregate is released while
		// it is still reachable.
		unset_aggregate(items);
		items = null;
	}

	public static EAttribute attributeItems(EApplied_person_and_organization_assignment type) throws SdaiException
	{
		return itemsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value clears the role and items; slot 0 of entityValues[1] is used by neither
			// setAll nor getAll.
			role = unset_instance(role);
			unset_aggregate(items);
			items = null;
		}
		else
		{
			role = value.entityValues[1].getInstance(1, this, roleAttribute);
			items = (APerson_and_organization_item)value.entityValues[0].getInstanceAggregate(0, itemsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setInstance(1, role);
		value.entityValues[0].setInstanceAggregate(0, items);
	}
}
