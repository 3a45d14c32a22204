/*
 * Binds kinematic_ground_representation to the dictionary and publishes one inverse attribute,
 * property, through a static accessor. The stored state is only the inherited name, items and
 * context_of_items fields. setAll and getAll copy these to and from partial 1 of a
 * ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CInverse_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The kinematic_ground_representation entity.
 */
public class CKinematic_ground_representation extends CRepresentation implements EKinematic_ground_representation
{
	public static final CEntity_definition definition = initEntityDefinition(CKinematic_ground_representation.class, SAutomotive_design.ss);
	/**
	 * Inverse descriptor 0 of this definition; no field in this class backs it, so only the
	 * descriptor is exposed.
	 */
	protected static final CInverse_attribute propertyInverse = initInverseAttribute(definition, 0);

	public static EAttribute attributeProperty(EKinematic_ground_representation type) throws SdaiException
	{
		return propertyInverse;
	}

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
			// The items aggregate is released before the field is nulled, matching the aggregate
			// read in the else branch.
			unset_aggregate(items);
			items = null;
			contextOfItems = unset_instance(contextOfItems);
		}
		else
		{
			name = value.entityValues[1].getString(0);
			items = (ARepresentation_item)value.entityValues[1].getInstanceAggregate(1, itemsAttribute, this);
			// context_of_items is resolved with this owner and its descriptor from slot 2, the
			// slot getAll writes.
			contextOfItems = value.entityValues[1].getInstance(2, this, contextOfItemsAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[1].setInstanceAggregate(1, items);
		value.entityValues[1].setInstance(2, contextOfItems);
	}
}
