/*
 * Holds the draughting_title entity, whose single attribute is an aggregate of titled items stored
 * in the items field. Accessors test, read, create and unset that aggregate. setAll and getAll
 * move it to and from position 0 of slot 0 of a complex entity value, and changeReferences swaps
 * entries inside it when a referenced instance is replaced.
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
 * The draughting_title entity.
 */
public class CDraughting_title extends CEntity implements EDraughting_title
{
	public static final CEntity_definition definition = initEntityDefinition(CDraughting_title.class, SAutomotive_design.ss);
	/**
	 * Explicit attribute 0 of the definition; passed when the aggregate is created or read so the
	 * aggregate is tied to this attribute.
	 */
	protected static final CExplicit_attribute itemsAttribute = initExplicitAttribute(definition, 0);
	protected ADraughting_titled_item items;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * No superclass call: CEntity is the direct parent, and items is the only field this class
	 * declares.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		changeReferencesAggregate(items, oldReference, newReference);
	}

	public boolean testItems(EDraughting_title type) throws SdaiException
	{
		return test_aggregate(items);
	}

	public ADraughting_titled_item getItems(EDraughting_title type) throws SdaiException
	{
		return (ADraughting_titled_item)get_aggregate(items);
	}

	public ADraughting_titled_item createItems(EDraughting_title type) throws SdaiException
	{
		// The current field goes in along with the attribute and the aggregate class; the result
		// replaces the field and is handed back to the caller.
		items = (ADraughting_titled_item)create_aggregate_class(items, itemsAttribute, ADraughting_titled_item.class, 0);
		return items;
	}

	public void unsetItems(EDraughting_title type) throws SdaiException
	{
		// Unset runs while the field still holds the old aggregate; only then is the field
		// dropped.
		unset_aggregate(items);
		items = null;
	}

	public static EAttribute attributeItems(EDraughting_title type) throws SdaiException
	{
		return itemsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			unset_aggregate(items);
			items = null;
		}
		else
		{
			items = (ADraughting_titled_item)value.entityValues[0].getInstanceAggregate(0, itemsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstanceAggregate(0, items);
	}
}
