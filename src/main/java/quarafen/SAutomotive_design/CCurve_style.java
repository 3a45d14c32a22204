package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The curve_style entity.
 */
public class CCurve_style extends CFounded_item implements ECurve_style
{
	public static final CEntity_definition definition = initEntityDefinition(CCurve_style.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute curveColourAttribute = initExplicitAttribute(definition, 3);
	protected Object curveColour;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (curveColour == oldReference)
		{
			curveColour = newReference;
		}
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
			curveColour = unset_instance(curveColour);
		}
		else
		{
			curveColour = value.entityValues[0].getInstance(3, this, curveColourAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(3, curveColour);
	}
}
