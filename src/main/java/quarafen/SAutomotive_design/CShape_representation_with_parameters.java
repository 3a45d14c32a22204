/*
 * Adds its own entity definition beneath shape_representation without new attributes. Its setAll
 * and getAll repeat the parent's mapping of name, items and contextOfItems to slots 0, 1 and 2 of
 * the first partial value, so a slot change in CShape_representation must be mirrored here.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The shape_representation_with_parameters entity.
 */
public class CShape_representation_with_parameters extends CShape_representation implements EShape_representation_with_parameters
{
	public static final CEntity_definition definition = initEntityDefinition(CShape_representation_with_parameters.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(items);
			items = null;
			contextOfItems = unset_instance(contextOfItems);
		}
		else
		{
			name = value.entityValues[0].getString(0);
			// getInstanceAggregate receives itemsAttribute and this entity; the returned aggregate
			// is cast to ARepresentation_item and replaces the field without unsetting the old one
			// first.
			items = (ARepresentation_item)value.entityValues[0].getInstanceAggregate(1, itemsAttribute, this);
			contextOfItems = value.entityValues[0].getInstance(2, this, contextOfItemsAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setInstanceAggregate(1, items);
		value.entityValues[0].setInstance(2, contextOfItems);
	}
}
