/*
 * Keeps two point references for the fill_area_style_hatching entity,
 * point_of_reference_hatch_line and pattern_start, each with its own test, get, set and unset
 * accessors and attribute handle. setAll and getAll move the inherited name through
 * entityValues[2] position 0 and the two points through entityValues[0] positions 2 and 3.
 * changeReferences runs the superclass step first, then checks each point separately.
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
 * The fill_area_style_hatching entity.
 */
public class CFill_area_style_hatching extends CGeometric_representation_item implements EFill_area_style_hatching
{
	public static final CEntity_definition definition = initEntityDefinition(CFill_area_style_hatching.class, SAutomotive_design.ss);
	/**
	 * The numbers passed here (3 and 4) differ from the value positions used in setAll and getAll
	 * (2 and 3). Edit each where it is used rather than deriving one from the other.
	 */
	protected static final CExplicit_attribute pointOfReferenceHatchLineAttribute = initExplicitAttribute(definition, 3);
	protected Object pointOfReferenceHatchLine;
	protected static final CExplicit_attribute patternStartAttribute = initExplicitAttribute(definition, 4);
	protected Object patternStart;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (pointOfReferenceHatchLine == oldReference)
		{
			pointOfReferenceHatchLine = newReference;
		}
		// This is not an else-if: both fields may hold the same instance, and each must be
		// updated.
		if (patternStart == oldReference)
		{
			patternStart = newReference;
		}
	}

	public boolean testPoint_of_reference_hatch_line(EFill_area_style_hatching type) throws SdaiException
	{
		return test_instance(pointOfReferenceHatchLine);
	}

	public ECartesian_point getPoint_of_reference_hatch_line(EFill_area_style_hatching type) throws SdaiException
	{
		return (ECartesian_point)get_instance(pointOfReferenceHatchLine);
	}

	public void setPoint_of_reference_hatch_line(EFill_area_style_hatching type, ECartesian_point value) throws SdaiException
	{
		pointOfReferenceHatchLine = set_instance(pointOfReferenceHatchLine, value);
	}

	public void unsetPoint_of_reference_hatch_line(EFill_area_style_hatching type) throws SdaiException
	{
		pointOfReferenceHatchLine = unset_instance(pointOfReferenceHatchLine);
	}

	public static EAttribute attributePoint_of_reference_hatch_line(EFill_area_style_hatching type) throws SdaiException
	{
		return pointOfReferenceHatchLineAttribute;
	}

	public boolean testPattern_start(EFill_area_style_hatching type) throws SdaiException
	{
		return test_instance(patternStart);
	}

	public ECartesian_point getPattern_start(EFill_area_style_hatching type) throws SdaiException
	{
		return (ECartesian_point)get_instance(patternStart);
	}

	public void setPattern_start(EFill_area_style_hatching type, ECartesian_point value) throws SdaiException
	{
		patternStart = set_instance(patternStart, value);
	}

	public void unsetPattern_start(EFill_area_style_hatching type) throws SdaiException
	{
		patternStart = unset_instance(patternStart);
	}

	public static EAttribute attributePattern_start(EFill_area_style_hatching type) throws SdaiException
	{
		return patternStartAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			// Both points are cleared through unset_instance with their old values; name is a
			// string and is only nulled.
			pointOfReferenceHatchLine = unset_instance(pointOfReferenceHatchLine);
			patternStart = unset_instance(patternStart);
		}
		else
		{
			name = value.entityValues[2].getString(0);
			// Positions 2 and 3 in entityValues[0] must match the positions getAll writes, or a
			// store followed by a load would swap or lose the points.
			pointOfReferenceHatchLine = value.entityValues[0].getInstance(2, this, pointOfReferenceHatchLineAttribute);
			patternStart = value.entityValues[0].getInstance(3, this, patternStartAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[0].setInstance(2, pointOfReferenceHatchLine);
		value.entityValues[0].setInstance(3, patternStart);
	}
}
