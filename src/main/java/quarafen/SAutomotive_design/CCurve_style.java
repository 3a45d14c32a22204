/*
 * Holds a curve style's three values: a font reference, a colour reference, and a width stored as
 * a mixed value with its select number in curveWidthSelect. Font and colour go through the
 * instance helpers. Every path here that clears or loads the width also updates curveWidthSelect.
 * changeReferences redirects any of the three fields that point at a replaced entity, and setAll
 * and getAll move all three through slots 1 to 3 of entityValues[0].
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
 * The curve_style entity.
 */
public class CCurve_style extends CFounded_item implements ECurve_style
{
	public static final CEntity_definition definition = initEntityDefinition(CCurve_style.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute curveFontAttribute = initExplicitAttribute(definition, 1);
	protected Object curveFont;
	protected static final CExplicit_attribute curveWidthAttribute = initExplicitAttribute(definition, 2);
	protected Object curveWidth;
	/**
	 * This is the select number paired with curveWidth. It becomes 0 after any unset and is passed
	 * with the width to test_select and setMixed.
	 */
	protected int curveWidthSelect;
	protected static final CExplicit_attribute curveColourAttribute = initExplicitAttribute(definition, 3);
	protected Object curveColour;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (curveFont == oldReference)
		{
			curveFont = newReference;
		}
		// The width is compared as well, so a width that refers to the replaced entity follows it
		// to the new one.
		if (curveWidth == oldReference)
		{
			curveWidth = newReference;
		}
		if (curveColour == oldReference)
		{
			curveColour = newReference;
		}
	}

	public boolean testCurve_font(ECurve_style type) throws SdaiException
	{
		return test_instance(curveFont);
	}

	public EEntity getCurve_font(ECurve_style type) throws SdaiException
	{
		return (EEntity)get_instance(curveFont);
	}

	public void setCurve_font(ECurve_style type, EEntity value) throws SdaiException
	{
		curveFont = set_instance(curveFont, value);
	}

	public void unsetCurve_font(ECurve_style type) throws SdaiException
	{
		curveFont = unset_instance(curveFont);
	}

	public static EAttribute attributeCurve_font(ECurve_style type) throws SdaiException
	{
		return curveFontAttribute;
	}

	/**
	 * Returns an int rather than a boolean, computed by test_select from both the stored width and
	 * its select number.
	 */
	public int testCurve_width(ECurve_style type) throws SdaiException
	{
		return test_select(curveWidth, curveWidthSelect);
	}

	public void unsetCurve_width(ECurve_style type) throws SdaiException
	{
		curveWidth = unset_select(curveWidth);
		// The select number is reset with the width, so the pair never describes a cleared value
		// with a stale selection.
		curveWidthSelect = 0;
	}

	public static EAttribute attributeCurve_width(ECurve_style type) throws SdaiException
	{
		return curveWidthAttribute;
	}

	public boolean testCurve_colour(ECurve_style type) throws SdaiException
	{
		return test_instance(curveColour);
	}

	public EColour getCurve_colour(ECurve_style type) throws SdaiException
	{
		return (EColour)get_instance(curveColour);
	}

	public void setCurve_colour(ECurve_style type, EColour value) throws SdaiException
	{
		curveColour = set_instance(curveColour, value);
	}

	public void unsetCurve_colour(ECurve_style type) throws SdaiException
	{
		curveColour = unset_instance(curveColour);
	}

	public static EAttribute attributeCurve_colour(ECurve_style type) throws SdaiException
	{
		return curveColourAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			curveFont = unset_instance(curveFont);
			curveWidth = unset_select(curveWidth);
			curveWidthSelect = 0;
			curveColour = unset_instance(curveColour);
		}
		else
		{
			curveFont = value.entityValues[0].getInstance(1, this, curveFontAttribute);
			curveWidth = value.entityValues[0].getMixed(2, curveWidthAttribute, this);
			// Read straight after getMixed for slot 2 and stored beside the width, so that getAll
			// can hand the same pair back to setMixed.
			curveWidthSelect = value.entityValues[0].getSelectNumber();
			curveColour = value.entityValues[0].getInstance(3, this, curveColourAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(1, curveFont);
		// The width is written with its attribute and select number, mirroring the getMixed and
		// getSelectNumber reads in setAll.
		value.entityValues[0].setMixed(2, curveWidth, curveWidthAttribute, curveWidthSelect);
		value.entityValues[0].setInstance(3, curveColour);
	}
}
