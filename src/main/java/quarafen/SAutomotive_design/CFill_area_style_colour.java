/*
 * Holds the single fill_colour reference of the fill_area_style_colour entity, with test, get, set
 * and unset accessors. setAll and getAll move it to and from position 1 of entityValues[0] in a
 * ComplexEntityValue. Because it extends CEntity directly, changeReferences has no superclass step
 * and only swaps fill_colour when it is the very instance being replaced.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The fill_area_style_colour entity.
 */
public class CFill_area_style_colour extends CEntity implements EFill_area_style_colour
{
	public static final CEntity_definition definition = initEntityDefinition(CFill_area_style_colour.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute fillColourAttribute = initExplicitAttribute(definition, 1);
	protected Object fillColour;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (fillColour == oldReference)
		{
			fillColour = newReference;
		}
	}

	public boolean testFill_colour(EFill_area_style_colour type) throws SdaiException
	{
		return test_instance(fillColour);
	}

	public EColour getFill_colour(EFill_area_style_colour type) throws SdaiException
	{
		// get_instance resolves the stored Object and the result is cast to EColour, so any other
		// non-null result fails with ClassCastException.
		return (EColour)get_instance(fillColour);
	}

	public void setFill_colour(EFill_area_style_colour type, EColour value) throws SdaiException
	{
		// set_instance is given the old reference as well as the new one, and its result becomes
		// the stored field.
		fillColour = set_instance(fillColour, value);
	}

	public void unsetFill_colour(EFill_area_style_colour type) throws SdaiException
	{
		fillColour = unset_instance(fillColour);
	}

	public static EAttribute attributeFill_colour(EFill_area_style_colour type) throws SdaiException
	{
		return fillColourAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			fillColour = unset_instance(fillColour);
		}
		else
		{
			fillColour = value.entityValues[0].getInstance(1, this, fillColourAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(1, fillColour);
	}
}
