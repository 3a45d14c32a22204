/*
 * Represents the surface_style_silhouette entity, which holds one reference to the style used for
 * a silhouette. It is stored as Object, handled by the inherited instance helpers and exposed as
 * EEntity. setAll and getAll move it through position 0 of partial 1 of a ComplexEntityValue, and
 * changeReferences retargets it after the superclass has updated its own references.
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
 * The surface_style_silhouette entity.
 */
public class CSurface_style_silhouette extends CFounded_item implements ESurface_style_silhouette
{
	public static final CEntity_definition definition = initEntityDefinition(CSurface_style_silhouette.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute styleOfSilhouetteAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Raw storage for the style reference; the accessors go through the instance helpers rather
	 * than touching it directly.
	 */
	protected Object styleOfSilhouette;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Swapped only on an identity match with the instance being replaced.
		if (styleOfSilhouette == oldReference)
		{
			styleOfSilhouette = newReference;
		}
	}

	public boolean testStyle_of_silhouette(ESurface_style_silhouette type) throws SdaiException
	{
		return test_instance(styleOfSilhouette);
	}

	public EEntity getStyle_of_silhouette(ESurface_style_silhouette type) throws SdaiException
	{
		return (EEntity)get_instance(styleOfSilhouette);
	}

	public void setStyle_of_silhouette(ESurface_style_silhouette type, EEntity value) throws SdaiException
	{
		// The field becomes what set_instance returns for the previous and new values.
		styleOfSilhouette = set_instance(styleOfSilhouette, value);
	}

	public void unsetStyle_of_silhouette(ESurface_style_silhouette type) throws SdaiException
	{
		styleOfSilhouette = unset_instance(styleOfSilhouette);
	}

	public static EAttribute attributeStyle_of_silhouette(ESurface_style_silhouette type) throws SdaiException
	{
		return styleOfSilhouetteAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// Null input releases the reference through unset_instance.
			styleOfSilhouette = unset_instance(styleOfSilhouette);
		}
		else
		{
			// Position 0 of partial 1, which matches the attribute's dictionary index 0.
			styleOfSilhouette = value.entityValues[1].getInstance(0, this, styleOfSilhouetteAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setInstance(0, styleOfSilhouette);
	}
}
