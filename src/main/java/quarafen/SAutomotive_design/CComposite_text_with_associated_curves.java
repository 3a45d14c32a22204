/*
 * Holds the associated_curves aggregate of a composite text entity on top of the inherited name
 * and collected text, and moves all three between the object's fields and a ComplexEntityValue.
 * setAll fills or clears the fields from a value, getAll writes them back to the same slots, and
 * changeReferences redirects entries of the curve aggregate after the superclass has handled its
 * own fields.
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
 * The composite_text_with_associated_curves entity.
 */
public class CComposite_text_with_associated_curves extends CComposite_text implements EComposite_text_with_associated_curves
{
	/**
	 * Static fields initialize in textual order, so definition must stay above the attribute
	 * descriptor that is built from it.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CComposite_text_with_associated_curves.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute associatedCurvesAttribute = initExplicitAttribute(definition, 2);
	/**
	 * Null until createAssociated_curves or setAll assigns an aggregate, and set back to null by
	 * unsetAssociated_curves and by a null setAll.
	 */
	protected ACurve associatedCurves;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(associatedCurves, oldReference, newReference);
	}

	public boolean testAssociated_curves(EComposite_text_with_associated_curves type) throws SdaiException
	{
		return test_aggregate(associatedCurves);
	}

	public ACurve getAssociated_curves(EComposite_text_with_associated_curves type) throws SdaiException
	{
		return (ACurve)get_aggregate(associatedCurves);
	}

	public ACurve createAssociated_curves(EComposite_text_with_associated_curves type) throws SdaiException
	{
		// The current field is passed in and the returned aggregate replaces it; the final 0 is
		// the value this code passes for plain aggregates, while select attributes pass their
		// select number instead.
		associatedCurves = (ACurve)create_aggregate_class(associatedCurves, associatedCurvesAttribute, ACurve.class, 0);
		return associatedCurves;
	}

	public void unsetAssociated_curves(EComposite_text_with_associated_curves type) throws SdaiException
	{
		unset_aggregate(associatedCurves);
		associatedCurves = null;
	}

	public static EAttribute attributeAssociated_curves(EComposite_text_with_associated_curves type) throws SdaiException
	{
		return associatedCurvesAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(collectedText);
			collectedText = null;
			unset_aggregate(associatedCurves);
			associatedCurves = null;
		}
		else
		{
			// Slot 3 carries name, slot 0 collectedText and slot 1 associatedCurves; getAll writes
			// the same slots, so both methods must change together.
			name = value.entityValues[3].getString(0);
			collectedText = (AText_or_character)value.entityValues[0].getInstanceAggregate(0, collectedTextAttribute, this);
			associatedCurves = (ACurve)value.entityValues[1].getInstanceAggregate(0, associatedCurvesAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[0].setInstanceAggregate(0, collectedText);
		value.entityValues[1].setInstanceAggregate(0, associatedCurves);
	}
}
