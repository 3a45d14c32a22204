/*
 * Represents the surface_style_control_grid entity, holding one reference to the style used for a
 * control grid. The reference is stored as Object, handled by the inherited instance helpers and
 * exposed as EEntity. setAll and getAll copy it to and from position 0 of partial 1 of a
 * ComplexEntityValue, and changeReferences points it at a new instance when the old one is
 * substituted.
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
 * The surface_style_control_grid entity.
 */
public class CSurface_style_control_grid extends CFounded_item implements ESurface_style_control_grid
{
	public static final CEntity_definition definition = initEntityDefinition(CSurface_style_control_grid.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute styleOfControlGridAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Plain Object field; every accessor here routes it through test_instance, get_instance,
	 * set_instance or unset_instance instead of reading it directly.
	 */
	protected Object styleOfControlGrid;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// The superclass handles its own references first; then this field is swapped only when it
		// is the very object being replaced.
		if (styleOfControlGrid == oldReference)
		{
			styleOfControlGrid = newReference;
		}
	}

	public boolean testStyle_of_control_grid(ESurface_style_control_grid type) throws SdaiException
	{
		return test_instance(styleOfControlGrid);
	}

	public EEntity getStyle_of_control_grid(ESurface_style_control_grid type) throws SdaiException
	{
		return (EEntity)get_instance(styleOfControlGrid);
	}

	public void setStyle_of_control_grid(ESurface_style_control_grid type, EEntity value) throws SdaiException
	{
		// The previous value is passed so set_instance can work from both old and new values; its
		// result replaces the field.
		styleOfControlGrid = set_instance(styleOfControlGrid, value);
	}

	public void unsetStyle_of_control_grid(ESurface_style_control_grid type) throws SdaiException
	{
		styleOfControlGrid = unset_instance(styleOfControlGrid);
	}

	public static EAttribute attributeStyle_of_control_grid(ESurface_style_control_grid type) throws SdaiException
	{
		return styleOfControlGridAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			styleOfControlGrid = unset_instance(styleOfControlGrid);
		}
		else
		{
			// A non-null value replaces the field with the reference at position 0 of partial 1;
			// null input clears it through unset_instance instead.
			styleOfControlGrid = value.entityValues[1].getInstance(0, this, styleOfControlGridAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setInstance(0, styleOfControlGrid);
	}
}
