/*
 * Represents the surface_style_parameter_line entity, which carries one reference to the style
 * used for parameter lines. That reference is stored as Object, read and written through the
 * inherited instance helpers, and typed as EEntity in the public accessors. setAll loads it from
 * position 0 of partial 1 of a ComplexEntityValue and getAll writes it back there.
 * changeReferences keeps it pointing at the current instance when another instance takes the old
 * one's place.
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
 * The surface_style_parameter_line entity.
 */
public class CSurface_style_parameter_line extends CFounded_item implements ESurface_style_parameter_line
{
	public static final CEntity_definition definition = initEntityDefinition(CSurface_style_parameter_line.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute styleOfParameterLinesAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Untyped storage for the style reference; getStyle_of_parameter_lines casts to EEntity only
	 * after get_instance.
	 */
	protected Object styleOfParameterLines;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Identity match: an object that is merely equal to oldReference does not trigger the
		// swap.
		if (styleOfParameterLines == oldReference)
		{
			styleOfParameterLines = newReference;
		}
	}

	public boolean testStyle_of_parameter_lines(ESurface_style_parameter_line type) throws SdaiException
	{
		return test_instance(styleOfParameterLines);
	}

	public EEntity getStyle_of_parameter_lines(ESurface_style_parameter_line type) throws SdaiException
	{
		return (EEntity)get_instance(styleOfParameterLines);
	}

	public void setStyle_of_parameter_lines(ESurface_style_parameter_line type, EEntity value) throws SdaiException
	{
		// The value returned by set_instance is stored, not the argument itself.
		styleOfParameterLines = set_instance(styleOfParameterLines, value);
	}

	public void unsetStyle_of_parameter_lines(ESurface_style_parameter_line type) throws SdaiException
	{
		styleOfParameterLines = unset_instance(styleOfParameterLines);
	}

	public static EAttribute attributeStyle_of_parameter_lines(ESurface_style_parameter_line type) throws SdaiException
	{
		return styleOfParameterLinesAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// The null path releases the reference through unset_instance rather than assigning
			// null directly.
			styleOfParameterLines = unset_instance(styleOfParameterLines);
		}
		else
		{
			// Reads position 0 of partial 1 and matches the attribute's dictionary index 0.
			styleOfParameterLines = value.entityValues[1].getInstance(0, this, styleOfParameterLinesAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setInstance(0, styleOfParameterLines);
	}
}
