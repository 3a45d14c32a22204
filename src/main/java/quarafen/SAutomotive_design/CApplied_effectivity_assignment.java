/*
 * Adds an aggregate of effectivity items to the effectivity assignment entity, with test, get,
 * create and unset accessors, and copies it with the inherited assigned effectivity to and from a
 * ComplexEntityValue. The assigned effectivity is in slot 0 of entityValues[1] and items is in
 * slot 0 of entityValues[0], and setAll and getAll use the same layout.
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
 * The applied_effectivity_assignment entity.
 */
public class CApplied_effectivity_assignment extends CEffectivity_assignment implements EApplied_effectivity_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CApplied_effectivity_assignment.class, SAutomotive_design.ss);
	/**
	 * Unlike the other applied assignment classes here, items is explicit attribute position 1 of
	 * this definition, not 2.
	 */
	protected static final CExplicit_attribute itemsAttribute = initExplicitAttribute(definition, 1);
	protected AEffectivity_item items;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(items, oldReference, newReference);
	}

	public boolean testItems(EApplied_effectivity_assignment type) throws SdaiException
	{
		return test_aggregate(items);
	}

	public AEffectivity_item getItems(EApplied_effectivity_assignment type) throws SdaiException
	{
		return (AEffectivity_item)get_aggregate(items);
	}

	public AEffectivity_item createItems(EApplied_effectivity_assignment type) throws SdaiException
	{
		// The existing field is passed in and replaced by the aggregate that
		// create_aggregate_class returns.
		items = (AEffectivity_item)create_aggregate_class(items, itemsAttribute, AEffectivity_item.class, 0);
		return items;
	}

	public void unsetItems(EApplied_effectivity_assignment type) throws SdaiException
	{
		// Setting the field to null after unset_aggregate leaves the instance with no reference to
		// the discarded aggregate.
		unset_aggregate(items);
		items = null;
	}

	public static EAttribute attributeItems(EApplied_effectivity_assignment type) throws SdaiException
	{
		return itemsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value clears both the assigned effectivity and the items aggregate.
			assignedEffectivity = unset_instance(assignedEffectivity);
			unset_aggregate(items);
			items = null;
		}
		else
		{
			assignedEffectivity = value.entityValues[1].getInstance(0, this, assignedEffectivityAttribute);
			items = (AEffectivity_item)value.entityValues[0].getInstanceAggregate(0, itemsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setInstance(0, assignedEffectivity);
		value.entityValues[0].setInstanceAggregate(0, items);
	}
}
