/*
 * Represents a text_style_with_box_characteristics. It adds an aggregate of box characteristic
 * select values to an inherited name and a character appearance reference. The aggregate has
 * create, test, get and unset accessors. setAll and getAll move the inherited values at positions
 * 0 and 1 of entity value 1 and the aggregate at position 0 of entity value 2. changeReferences
 * updates the parent's references and then any inside the aggregate.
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
 * The text_style_with_box_characteristics entity.
 */
public class CText_style_with_box_characteristics extends CText_style implements EText_style_with_box_characteristics
{
	public static final CEntity_definition definition = initEntityDefinition(CText_style_with_box_characteristics.class, SAutomotive_design.ss);
	/**
	 * Descriptor index 2, while the value itself sits at slot 0 of entity value 2.
	 */
	protected static final CExplicit_attribute characteristicsAttribute = initExplicitAttribute(definition, 2);
	protected ABox_characteristic_select characteristics;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Runs after the parent's redirect so that references held inside the aggregate are
		// updated too.
		changeReferencesAggregate(characteristics, oldReference, newReference);
	}

	public boolean testCharacteristics(EText_style_with_box_characteristics type) throws SdaiException
	{
		return test_aggregate(characteristics);
	}

	public ABox_characteristic_select getCharacteristics(EText_style_with_box_characteristics type) throws SdaiException
	{
		return (ABox_characteristic_select)get_aggregate(characteristics);
	}

	public ABox_characteristic_select createCharacteristics(EText_style_with_box_characteristics type) throws SdaiException
	{
		// The helper receives the current aggregate, and the returned aggregate is both stored and
		// handed back to the caller.
		characteristics = (ABox_characteristic_select)create_aggregate_class(characteristics, characteristicsAttribute, ABox_characteristic_select.class, 0);
		return characteristics;
	}

	public void unsetCharacteristics(EText_style_with_box_characteristics type) throws SdaiException
	{
		// The helper sees the aggregate before the field is cleared.
		unset_aggregate(characteristics);
		characteristics = null;
	}

	public static EAttribute attributeCharacteristics(EText_style_with_box_characteristics type) throws SdaiException
	{
		return characteristicsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// With no value, the name is nulled, the appearance reference is unset, and the
			// aggregate is unset and then dropped.
			name = null;
			characterAppearance = unset_instance(characterAppearance);
			unset_aggregate(characteristics);
			characteristics = null;
		}
		else
		{
			name = value.entityValues[1].getString(0);
			// The appearance reference is position 1 of entity value 1, next to the name at
			// position 0.
			characterAppearance = value.entityValues[1].getInstance(1, this, characterAppearanceAttribute);
			characteristics = (ABox_characteristic_select)value.entityValues[2].getInstanceAggregate(0, characteristicsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Same slots as setAll, written in the same order.
		value.entityValues[1].setString(0, name);
		value.entityValues[1].setInstance(1, characterAppearance);
		value.entityValues[2].setInstanceAggregate(0, characteristics);
	}
}
