/*
 * Registers the composite_curve_on_surface definition and adds no attributes to composite_curve.
 * It remaps the inherited name, segments and selfIntersect fields to and from a
 * ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The composite_curve_on_surface entity.
 */
public class CComposite_curve_on_surface extends CComposite_curve implements EComposite_curve_on_surface
{
	public static final CEntity_definition definition = initEntityDefinition(CComposite_curve_on_surface.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(segments);
			segments = null;
			selfIntersect = 0;
		}
		else
		{
			// The name is read from entity value 5 rather than the parent's 4, which is why setAll
			// and getAll are overridden. Segments and the flag keep slots 0 and 1 of entity value
			// 1.
			name = value.entityValues[5].getString(0);
			segments = (AComposite_curve_segment)value.entityValues[1].getInstanceAggregate(0, segmentsAttribute, this);
			selfIntersect = value.entityValues[1].getLogical(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[5].setString(0, name);
		value.entityValues[1].setInstanceAggregate(0, segments);
		value.entityValues[1].setLogical(1, selfIntersect);
	}
}
