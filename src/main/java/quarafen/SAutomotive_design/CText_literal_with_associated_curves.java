/*
 * Represents a text_literal_with_associated_curves. It extends the text literal with an aggregate
 * of curves, which is created, tested, read and unset through its accessors. setAll and getAll
 * repeat every inherited text-literal slot rather than calling the parent versions, then add the
 * curves at position 0 of entity value 3. changeReferences lets the parent redirect its references
 * first, then redirects references inside the aggregate.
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
 * The text_literal_with_associated_curves entity.
 */
public class CText_literal_with_associated_curves extends CText_literal implements EText_literal_with_associated_curves
{
	public static final CEntity_definition definition = initEntityDefinition(CText_literal_with_associated_curves.class, SAutomotive_design.ss);
	/**
	 * Descriptor index 6 continues the parent's numbering of 1 to 5.
	 */
	protected static final CExplicit_attribute associatedCurvesAttribute = initExplicitAttribute(definition, 6);
	/**
	 * Null until createAssociated_curves or setAll assigns it; unsetAssociated_curves and a null
	 * setAll reset it to null.
	 */
	protected ACurve associatedCurves;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// The aggregate is checked after the parent's fields, so a replaced instance is redirected
		// in both places.
		changeReferencesAggregate(associatedCurves, oldReference, newReference);
	}

	public boolean testAssociated_curves(EText_literal_with_associated_curves type) throws SdaiException
	{
		return test_aggregate(associatedCurves);
	}

	public ACurve getAssociated_curves(EText_literal_with_associated_curves type) throws SdaiException
	{
		return (ACurve)get_aggregate(associatedCurves);
	}

	public ACurve createAssociated_curves(EText_literal_with_associated_curves type) throws SdaiException
	{
		// The current aggregate, the descriptor, the ACurve class and 0 are passed to the helper.
		// Its result is stored in the field before being returned, so the caller and the object
		// share the same aggregate.
		associatedCurves = (ACurve)create_aggregate_class(associatedCurves, associatedCurvesAttribute, ACurve.class, 0);
		return associatedCurves;
	}

	public void unsetAssociated_curves(EText_literal_with_associated_curves type) throws SdaiException
	{
		// The aggregate is released while the field still holds it, and the field is nulled only
		// afterwards.
		unset_aggregate(associatedCurves);
		associatedCurves = null;
	}

	public static EAttribute attributeAssociated_curves(EText_literal_with_associated_curves type) throws SdaiException
	{
		return associatedCurvesAttribute;
	}

	/**
	 * The parent's setAll is not called, so any change to a text-literal slot in CText_literal
	 * must be repeated here.
	 */
	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			literal = null;
			placement = unset_instance(placement);
			alignment = null;
			path = 0;
			font = unset_instance(font);
			// The aggregate is unset through the helper before the field is dropped, in the same
			// order as unsetAssociated_curves.
			unset_aggregate(associatedCurves);
			associatedCurves = null;
		}
		else
		{
			name = value.entityValues[1].getString(0);
			literal = value.entityValues[2].getString(0);
			placement = value.entityValues[2].getInstance(1, this, placementAttribute);
			alignment = value.entityValues[2].getString(2);
			path = value.entityValues[2].getEnumeration(3, pathAttribute);
			font = value.entityValues[2].getInstance(4, this, fontAttribute);
			// Entity value 3 is where this subtype's own attribute lives; the inherited values
			// stay in entity values 1 and 2.
			associatedCurves = (ACurve)value.entityValues[3].getInstanceAggregate(0, associatedCurvesAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Also repeats the parent's writes instead of calling them, so it needs the same care as
		// setAll.
		value.entityValues[1].setString(0, name);
		value.entityValues[2].setString(0, literal);
		value.entityValues[2].setInstance(1, placement);
		value.entityValues[2].setString(2, alignment);
		value.entityValues[2].setEnumeration(3, path, pathAttribute);
		value.entityValues[2].setInstance(4, font);
		value.entityValues[3].setInstanceAggregate(0, associatedCurves);
	}
}
