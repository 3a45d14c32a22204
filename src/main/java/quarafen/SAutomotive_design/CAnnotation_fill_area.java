/*
 * Binds the annotation_fill_area entity, a geometric representation item that adds an aggregate of
 * curves, boundaries, to the inherited name. The aggregate stays null until createBoundaries or
 * setAll fills it, and it is released by unset_aggregate before the field is nulled.
 * changeReferences first lets the superclass replace its references, then replaces matching
 * members inside boundaries.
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
 * The annotation_fill_area entity.
 */
public class CAnnotation_fill_area extends CGeometric_representation_item implements EAnnotation_fill_area
{
	public static final CEntity_definition definition = initEntityDefinition(CAnnotation_fill_area.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute boundariesAttribute = initExplicitAttribute(definition, 1);
	protected ACurve boundaries;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(boundaries, oldReference, newReference);
	}

	public boolean testBoundaries(EAnnotation_fill_area type) throws SdaiException
	{
		return test_aggregate(boundaries);
	}

	public ACurve getBoundaries(EAnnotation_fill_area type) throws SdaiException
	{
		return (ACurve)get_aggregate(boundaries);
	}

	public ACurve createBoundaries(EAnnotation_fill_area type) throws SdaiException
	{
		// The existing aggregate is passed in and the returned one replaces the field before being
		// handed back for the caller to fill.
		boundaries = (ACurve)create_aggregate_class(boundaries, boundariesAttribute, ACurve.class, 0);
		return boundaries;
	}

	public void unsetBoundaries(EAnnotation_fill_area type) throws SdaiException
	{
		// The aggregate is released before the field is nulled, so unset_aggregate still sees it.
		unset_aggregate(boundaries);
		boundaries = null;
	}

	public static EAttribute attributeBoundaries(EAnnotation_fill_area type) throws SdaiException
	{
		return boundariesAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(boundaries);
			boundaries = null;
		}
		else
		{
			// name comes from slot 2 and boundaries from slot 0, each at position 0; getAll writes
			// them back to the same places.
			name = value.entityValues[2].getString(0);
			boundaries = (ACurve)value.entityValues[0].getInstanceAggregate(0, boundariesAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[0].setInstanceAggregate(0, boundaries);
	}
}
