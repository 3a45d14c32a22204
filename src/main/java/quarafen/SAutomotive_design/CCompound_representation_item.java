/*
 * Stores item_element, a select attribute whose value is an aggregate of representation items
 * tagged with a select number of 2 or 3, and converts it to and from a ComplexEntityValue. Each
 * create overload builds the aggregate and records its number, each get overload passes the number
 * it expects, and unsetItem_element or a null setAll resets the number to 0.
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
 * The compound_representation_item entity.
 */
public class CCompound_representation_item extends CRepresentation_item implements ECompound_representation_item
{
	public static final CEntity_definition definition = initEntityDefinition(CCompound_representation_item.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute itemElementAttribute = initExplicitAttribute(definition, 1);
	protected Object itemElement;
	/**
	 * Records which select case itemElement holds: 2 or 3 after a create call, the number read by
	 * setAll, or 0 when unset.
	 */
	protected int itemElementSelect;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Compares by identity, so only the exact replaced instance is redirected; the select
		// number is left as it was.
		if (itemElement == oldReference)
		{
			itemElement = newReference;
		}
	}

	public int testItem_element(ECompound_representation_item type) throws SdaiException
	{
		return test_select(itemElement, itemElementSelect);
	}

	public void unsetItem_element(ECompound_representation_item type) throws SdaiException
	{
		itemElement = unset_select(itemElement);
		itemElementSelect = 0;
	}

	public static EAttribute attributeItem_element(ECompound_representation_item type) throws SdaiException
	{
		return itemElementAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			itemElement = unset_select(itemElement);
			itemElementSelect = 0;
		}
		else
		{
			name = value.entityValues[1].getString(0);
			itemElement = value.entityValues[0].getMixed(0, itemElementAttribute, this);
			// The select number is read from the same slot right after the value, keeping
			// itemElement and itemElementSelect paired; getAll writes both back together through
			// setMixed.
			itemElementSelect = value.entityValues[0].getSelectNumber();
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[0].setMixed(0, itemElement, itemElementAttribute, itemElementSelect);
	}

	// item_element, a compound_item_definition select: 2 a list_representation_item, 3 a set_representation_item
	public ARepresentation_item getItem_element(ECompound_representation_item type, EList_representation_item node) throws SdaiException
	{
		// Passes 2, the number the list overload of createItem_element records, whereas a value
		// created through the set overload carries 3.
		return (ARepresentation_item)get_aggregate_select(itemElement, itemElementSelect, 2);
	}

	public ARepresentation_item createItem_element(ECompound_representation_item type, EList_representation_item node) throws SdaiException
	{
		// The select number is both passed to create_aggregate_class and stored, so this overload
		// leaves itemElementSelect at 2 and the set overload leaves it at 3.
		itemElement = create_aggregate_class((ARepresentation_item)itemElement, itemElementAttribute, ARepresentation_item.class, 2);
		itemElementSelect = 2;
		return (ARepresentation_item)itemElement;
	}

	public ARepresentation_item getItem_element(ECompound_representation_item type, ESet_representation_item node) throws SdaiException
	{
		return (ARepresentation_item)get_aggregate_select(itemElement, itemElementSelect, 3);
	}

	public ARepresentation_item createItem_element(ECompound_representation_item type, ESet_representation_item node) throws SdaiException
	{
		itemElement = create_aggregate_class((ARepresentation_item)itemElement, itemElementAttribute, ARepresentation_item.class, 3);
		itemElementSelect = 3;
		return (ARepresentation_item)itemElement;
	}
}
