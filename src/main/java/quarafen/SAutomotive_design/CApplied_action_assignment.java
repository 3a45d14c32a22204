/*
 * Binds the applied_action_assignment entity, which extends CAction_assignment with an aggregate
 * of action items. setAll and getAll handle both the inherited assignedAction reference in slot 0
 * and the items aggregate in slot 1, each at position 0. changeReferences lets the superclass
 * handle its references before swapping matching members of items.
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
 * The applied_action_assignment entity.
 */
public class CApplied_action_assignment extends CAction_assignment implements EApplied_action_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CApplied_action_assignment.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute itemsAttribute = initExplicitAttribute(definition, 1);
	protected AAction_item items;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(items, oldReference, newReference);
	}

	public boolean testItems(EApplied_action_assignment type) throws SdaiException
	{
		return test_aggregate(items);
	}

	public AAction_item getItems(EApplied_action_assignment type) throws SdaiException
	{
		return (AAction_item)get_aggregate(items);
	}

	public AAction_item createItems(EApplied_action_assignment type) throws SdaiException
	{
		// The existing aggregate is passed in and the returned one replaces the field before being
		// handed back for the caller to fill.
		items = (AAction_item)create_aggregate_class(items, itemsAttribute, AAction_item.class, 0);
		return items;
	}

	public void unsetItems(EApplied_action_assignment type) throws SdaiException
	{
		// unset_aggregate runs before the field is nulled, so it still receives the aggregate.
		unset_aggregate(items);
		items = null;
	}

	public static EAttribute attributeItems(EApplied_action_assignment type) throws SdaiException
	{
		return itemsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value releases both the inherited reference, through unset_instance, and the
		// items aggregate, through unset_aggregate.
		if (value == null)
		{
			assignedAction = unset_instance(assignedAction);
			unset_aggregate(items);
			items = null;
		}
		else
		{
			// The inherited reference is read from slot 0 and items from slot 1; getAll writes
			// them to the same slots.
			assignedAction = value.entityValues[0].getInstance(0, this, assignedActionAttribute);
			items = (AAction_item)value.entityValues[1].getInstanceAggregate(0, itemsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, assignedAction);
		value.entityValues[1].setInstanceAggregate(0, items);
	}
}
