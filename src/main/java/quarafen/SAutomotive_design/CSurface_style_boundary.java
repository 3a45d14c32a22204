/*
 * Represents the surface_style_boundary entity, which holds one reference to the style applied to
 * a boundary. Its accessors type that reference only as EEntity, so getStyle_of_boundary casts no
 * narrower than that. setAll and getAll move the reference through position 0 of partial 1, and
 * changeReferences retargets it when the referenced instance is replaced.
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
 * The surface_style_boundary entity.
 */
public class CSurface_style_boundary extends CFounded_item implements ESurface_style_boundary
{
	public static final CEntity_definition definition = initEntityDefinition(CSurface_style_boundary.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute styleOfBoundaryAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Stored as Object; set_instance receives the previous value along with the new one, and its
	 * return value becomes the field.
	 */
	protected Object styleOfBoundary;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Compared by identity, so only the exact old instance object is swapped for the new one.
		if (styleOfBoundary == oldReference)
		{
			styleOfBoundary = newReference;
		}
	}

	public boolean testStyle_of_boundary(ESurface_style_boundary type) throws SdaiException
	{
		return test_instance(styleOfBoundary);
	}

	public EEntity getStyle_of_boundary(ESurface_style_boundary type) throws SdaiException
	{
		return (EEntity)get_instance(styleOfBoundary);
	}

	public void setStyle_of_boundary(ESurface_style_boundary type, EEntity value) throws SdaiException
	{
		styleOfBoundary = set_instance(styleOfBoundary, value);
	}

	public void unsetStyle_of_boundary(ESurface_style_boundary type) throws SdaiException
	{
		styleOfBoundary = unset_instance(styleOfBoundary);
	}

	public static EAttribute attributeStyle_of_boundary(ESurface_style_boundary type) throws SdaiException
	{
		return styleOfBoundaryAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			styleOfBoundary = unset_instance(styleOfBoundary);
		}
		else
		{
			// Dictionary index 0, read from position 0 of partial 1 with this object and the
			// attribute passed along.
			styleOfBoundary = value.entityValues[1].getInstance(0, this, styleOfBoundaryAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Counterpart of setAll: writes the stored value back to the same position.
		value.entityValues[1].setInstance(0, styleOfBoundary);
	}
}
