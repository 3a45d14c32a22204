/*
 * Maps the dimension_curve entity's inherited attributes between the object's fields and a
 * ComplexEntityValue: setAll fills the fields from the value or clears them on null, and getAll
 * writes them back.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The dimension_curve entity.
 */
public class CDimension_curve extends CAnnotation_occurrence implements EDimension_curve
{
	public static final CEntity_definition definition = initEntityDefinition(CDimension_curve.class, SAutomotive_design.ss);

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
			// unset_aggregate runs before the field is nulled, because afterwards nothing would
			// point at the aggregate to release.
			unset_aggregate(a1);
			a1 = null;
			a2 = unset_instance(a2);
		}
		else
		{
			// Partial value 3 and positions 0 and 1 of partial value 4 must match what getAll
			// writes.
			name = value.entityValues[3].getString(0);
			a1 = (APresentation_style_assignment)value.entityValues[4].getInstanceAggregate(0, a1$, this);
			a2 = value.entityValues[4].getInstance(1, this, a2$);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[4].setInstanceAggregate(0, a1);
		value.entityValues[4].setInstance(1, a2);
	}
}
