/*
 * Implements the uncertainty_assigned_representation entity, which adds an aggregate attribute,
 * uncertainty, to the inherited name, items and context of items. createUncertainty makes the
 * aggregate on demand and unsetUncertainty releases it, while changeReferences passes reference
 * swaps down into it after the inherited ones. setAll and getAll move all four attributes between
 * the fields and a ComplexEntityValue: the three inherited ones go through partial value 0 and
 * uncertainty through partial value 1.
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
 * The uncertainty_assigned_representation entity.
 */
public class CUncertainty_assigned_representation extends CRepresentation implements EUncertainty_assigned_representation
{
	public static final CEntity_definition definition = initEntityDefinition(CUncertainty_assigned_representation.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute uncertaintyAttribute = initExplicitAttribute(definition, 3);
	protected AUncertainty_measure_with_unit uncertainty;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(uncertainty, oldReference, newReference);
	}

	public boolean testUncertainty(EUncertainty_assigned_representation type) throws SdaiException
	{
		return test_aggregate(uncertainty);
	}

	public AUncertainty_measure_with_unit getUncertainty(EUncertainty_assigned_representation type) throws SdaiException
	{
		return (AUncertainty_measure_with_unit)get_aggregate(uncertainty);
	}

	public AUncertainty_measure_with_unit createUncertainty(EUncertainty_assigned_representation type) throws SdaiException
	{
		// The current aggregate is handed to create_aggregate_class along with the attribute and
		// element class. Whatever it returns is kept in the field, so a following getUncertainty
		// sees the same aggregate this call returns.
		uncertainty = (AUncertainty_measure_with_unit)create_aggregate_class(uncertainty, uncertaintyAttribute, AUncertainty_measure_with_unit.class, 0);
		return uncertainty;
	}

	public void unsetUncertainty(EUncertainty_assigned_representation type) throws SdaiException
	{
		// The aggregate is released through unset_aggregate before the field is cleared, so the
		// helper still receives the old object.
		unset_aggregate(uncertainty);
		uncertainty = null;
	}

	public static EAttribute attributeUncertainty(EUncertainty_assigned_representation type) throws SdaiException
	{
		return uncertaintyAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value clears every attribute, inherited ones included, and releases both
		// aggregates before dropping their fields.
		if (value == null)
		{
			name = null;
			unset_aggregate(items);
			items = null;
			contextOfItems = unset_instance(contextOfItems);
			unset_aggregate(uncertainty);
			uncertainty = null;
		}
		else
		{
			// These positions match getAll: partial 0 holds name at 0, items at 1 and context at
			// 2, and partial 1 holds uncertainty at 0.
			name = value.entityValues[0].getString(0);
			items = (ARepresentation_item)value.entityValues[0].getInstanceAggregate(1, itemsAttribute, this);
			contextOfItems = value.entityValues[0].getInstance(2, this, contextOfItemsAttribute);
			uncertainty = (AUncertainty_measure_with_unit)value.entityValues[1].getInstanceAggregate(0, uncertaintyAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setInstanceAggregate(1, items);
		value.entityValues[0].setInstance(2, contextOfItems);
		value.entityValues[1].setInstanceAggregate(0, uncertainty);
	}
}
