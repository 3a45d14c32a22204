/*
 * Represents the surface_style_usage entity: an enumeration saying which side a style applies to,
 * plus a reference to the style itself. The side is kept as an int code, written with
 * set_enumeration and read with get_enumeration. The style is kept as Object through the instance
 * helpers and exposed as EEntity. setAll and getAll move both through partial 1 of a
 * ComplexEntityValue, side at position 0 and style at position 1, and changeReferences retargets
 * only the style.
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
 * The surface_style_usage entity.
 */
public class CSurface_style_usage extends CFounded_item implements ESurface_style_usage
{
	public static final CEntity_definition definition = initEntityDefinition(CSurface_style_usage.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute sideAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Integer code for the side enumeration; it starts at 0, and setAll(null) sets it back to 0.
	 */
	protected int side;
	protected static final CExplicit_attribute styleAttribute = initExplicitAttribute(definition, 1);
	/**
	 * The only reference field here, so it is the only one changeReferences has to retarget.
	 */
	protected Object style;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// An identity match only; the side int never holds a reference and needs no update.
		if (style == oldReference)
		{
			style = newReference;
		}
	}

	public boolean testSide(ESurface_style_usage type) throws SdaiException
	{
		return test_enumeration(side);
	}

	public int getSide(ESurface_style_usage type) throws SdaiException
	{
		return get_enumeration(side);
	}

	public void setSide(ESurface_style_usage type, int value) throws SdaiException
	{
		// The value is passed together with its attribute, and set_enumeration's result is stored.
		side = set_enumeration(value, sideAttribute);
	}

	public void unsetSide(ESurface_style_usage type) throws SdaiException
	{
		side = unset_enumeration();
	}

	public static EAttribute attributeSide(ESurface_style_usage type) throws SdaiException
	{
		return sideAttribute;
	}

	public boolean testStyle(ESurface_style_usage type) throws SdaiException
	{
		return test_instance(style);
	}

	public EEntity getStyle(ESurface_style_usage type) throws SdaiException
	{
		return (EEntity)get_instance(style);
	}

	public void setStyle(ESurface_style_usage type, EEntity value) throws SdaiException
	{
		style = set_instance(style, value);
	}

	public void unsetStyle(ESurface_style_usage type) throws SdaiException
	{
		style = unset_instance(style);
	}

	public static EAttribute attributeStyle(ESurface_style_usage type) throws SdaiException
	{
		return styleAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// The clearing path assigns 0 directly, while unsetSide goes through
			// unset_enumeration.
			side = 0;
			style = unset_instance(style);
		}
		else
		{
			// Positions 0 and 1 in partial 1 line up with the dictionary indices of side and
			// style.
			side = value.entityValues[1].getEnumeration(0, sideAttribute);
			style = value.entityValues[1].getInstance(1, this, styleAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Written to the same positions setAll reads, with the attribute passed for the
		// enumeration as on read.
		value.entityValues[1].setEnumeration(0, side, sideAttribute);
		value.entityValues[1].setInstance(1, style);
	}
}
