/*
 * Holds an AText_or_character aggregate next to the inherited name. createCollected_text builds
 * the list, getCollected_text and testCollected_text read it, and unsetCollected_text drops it.
 * setAll and getAll copy the name and the list through a ComplexEntityValue at matching positions.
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
 * The composite_text entity.
 */
public class CComposite_text extends CGeometric_representation_item implements EComposite_text
{
	public static final CEntity_definition definition = initEntityDefinition(CComposite_text.class, SAutomotive_design.ss);
	/**
	 * This is explicit attribute 1 of the definition. It is passed to create_aggregate_class and
	 * getInstanceAggregate, so the list is built for this attribute.
	 */
	protected static final CExplicit_attribute collectedTextAttribute = initExplicitAttribute(definition, 1);
	protected AText_or_character collectedText;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// The aggregate is passed on after the inherited fields are handled, so references held
		// inside it are redirected too.
		changeReferencesAggregate(collectedText, oldReference, newReference);
	}

	public boolean testCollected_text(EComposite_text type) throws SdaiException
	{
		return test_aggregate(collectedText);
	}

	public AText_or_character getCollected_text(EComposite_text type) throws SdaiException
	{
		return (AText_or_character)get_aggregate(collectedText);
	}

	public AText_or_character createCollected_text(EComposite_text type) throws SdaiException
	{
		collectedText = (AText_or_character)create_aggregate_class(collectedText, collectedTextAttribute, AText_or_character.class, 0);
		return collectedText;
	}

	public void unsetCollected_text(EComposite_text type) throws SdaiException
	{
		unset_aggregate(collectedText);
		// The field is nulled after unset_aggregate, so it no longer holds the unset list.
		collectedText = null;
	}

	public static EAttribute attributeCollected_text(EComposite_text type) throws SdaiException
	{
		return collectedTextAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(collectedText);
			collectedText = null;
		}
		else
		{
			name = value.entityValues[2].getString(0);
			// The name comes from entity value 2 and the list from slot 0 of entity value 0.
			// getAll writes to the same positions.
			collectedText = (AText_or_character)value.entityValues[0].getInstanceAggregate(0, collectedTextAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[0].setInstanceAggregate(0, collectedText);
	}
}
