/*
 * Represents the surface_style_segmentation_curve entity, holding a single reference to the style
 * of a segmentation curve. The reference is kept as Object, managed by the inherited test, get,
 * set and unset instance helpers, and surfaced to callers as EEntity. setAll and getAll exchange
 * it with position 0 of partial 1 of a ComplexEntityValue, so both must agree on that slot.
 * changeReferences retargets it when the referenced instance is substituted.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The surface_style_segmentation_curve entity.
 */
public class CSurface_style_segmentation_curve extends CFounded_item implements ESurface_style_segmentation_curve
{
	public static final CEntity_definition definition = initEntityDefinition(CSurface_style_segmentation_curve.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute styleOfSegmentationCurveAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Holds whatever set_instance, getInstance or changeReferences last stored; read only via
	 * get_instance in the getter.
	 */
	protected Object styleOfSegmentationCurve;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Runs after the superclass pass and swaps the field only when it holds the exact object
		// being replaced.
		if (styleOfSegmentationCurve == oldReference)
		{
			styleOfSegmentationCurve = newReference;
		}
	}

	public boolean testStyle_of_segmentation_curve(ESurface_style_segmentation_curve type) throws SdaiException
	{
		return test_instance(styleOfSegmentationCurve);
	}

	public EEntity getStyle_of_segmentation_curve(ESurface_style_segmentation_curve type) throws SdaiException
	{
		return (EEntity)get_instance(styleOfSegmentationCurve);
	}

	public void setStyle_of_segmentation_curve(ESurface_style_segmentation_curve type, EEntity value) throws SdaiException
	{
		// Old and new values both go to set_instance, and its return becomes the field.
		styleOfSegmentationCurve = set_instance(styleOfSegmentationCurve, value);
	}

	public void unsetStyle_of_segmentation_curve(ESurface_style_segmentation_curve type) throws SdaiException
	{
		styleOfSegmentationCurve = unset_instance(styleOfSegmentationCurve);
	}

	public static EAttribute attributeStyle_of_segmentation_curve(ESurface_style_segmentation_curve type) throws SdaiException
	{
		return styleOfSegmentationCurveAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// Clearing goes through unset_instance, the same helper
			// unsetStyle_of_segmentation_curve uses.
			styleOfSegmentationCurve = unset_instance(styleOfSegmentationCurve);
		}
		else
		{
			// This object and the attribute are passed along with the position, 0 of partial 1.
			styleOfSegmentationCurve = value.entityValues[1].getInstance(0, this, styleOfSegmentationCurveAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Mirrors the read in setAll; changing either position alone would break the round trip.
		value.entityValues[1].setInstance(0, styleOfSegmentationCurve);
	}
}
