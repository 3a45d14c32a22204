/*
 * Holds a point_style instance with two attributes of its own: a marker size kept as a select
 * value with a separate select number, and a marker colour reference. The marker size has test and
 * unset operations here, while the colour has test, get, set and unset. setAll and getAll move
 * both through elements 2 and 3 of entityValues[1], and changeReferences repoints either field
 * when a referenced instance is replaced.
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
 * The point_style entity.
 */
public class CPoint_style extends CFounded_item implements EPoint_style
{
	public static final CEntity_definition definition = initEntityDefinition(CPoint_style.class, SAutomotive_design.ss);
	/**
	 * Index 2 here and index 3 for the colour equal the element positions that setAll and getAll
	 * use in entityValues[1].
	 */
	protected static final CExplicit_attribute markerSizeAttribute = initExplicitAttribute(definition, 2);
	protected Object markerSize;
	/**
	 * Select number paired with markerSize; test_select takes both, and each unset path shown
	 * resets it to 0 together with the value.
	 */
	protected int markerSizeSelect;
	protected static final CExplicit_attribute markerColourAttribute = initExplicitAttribute(definition, 3);
	protected Object markerColour;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (markerSize == oldReference)
		{
			markerSize = newReference;
		}
		if (markerColour == oldReference)
		{
			markerColour = newReference;
		}
	}

	public int testMarker_size(EPoint_style type) throws SdaiException
	{
		// Returns an int from test_select rather than a boolean, computed from the stored value
		// and its select number together.
		return test_select(markerSize, markerSizeSelect);
	}

	public void unsetMarker_size(EPoint_style type) throws SdaiException
	{
		markerSize = unset_select(markerSize);
		markerSizeSelect = 0;
	}

	public static EAttribute attributeMarker_size(EPoint_style type) throws SdaiException
	{
		return markerSizeAttribute;
	}

	public boolean testMarker_colour(EPoint_style type) throws SdaiException
	{
		return test_instance(markerColour);
	}

	public EColour getMarker_colour(EPoint_style type) throws SdaiException
	{
		return (EColour)get_instance(markerColour);
	}

	public void setMarker_colour(EPoint_style type, EColour value) throws SdaiException
	{
		markerColour = set_instance(markerColour, value);
	}

	public void unsetMarker_colour(EPoint_style type) throws SdaiException
	{
		markerColour = unset_instance(markerColour);
	}

	public static EAttribute attributeMarker_colour(EPoint_style type) throws SdaiException
	{
		return markerColourAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			markerSize = unset_select(markerSize);
			markerSizeSelect = 0;
			markerColour = unset_instance(markerColour);
		}
		else
		{
			// getSelectNumber is read from the same entityValues[1] right after getMixed, so
			// markerSize and markerSizeSelect are loaded as a pair; getAll writes them back
			// together through setMixed.
			markerSize = value.entityValues[1].getMixed(2, markerSizeAttribute, this);
			markerSizeSelect = value.entityValues[1].getSelectNumber();
			markerColour = value.entityValues[1].getInstance(3, this, markerColourAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setMixed(2, markerSize, markerSizeAttribute, markerSizeSelect);
		value.entityValues[1].setInstance(3, markerColour);
	}
}
