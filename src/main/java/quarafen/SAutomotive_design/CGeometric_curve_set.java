/*
 * Registers the geometric_curve_set entity, which adds no attributes, and copies the inherited
 * name and elements aggregate through a ComplexEntityValue: name at entityValues[3] position 0 and
 * elements at entityValues[2] position 0.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The geometric_curve_set entity.
 */
public class CGeometric_curve_set extends CGeometric_set implements EGeometric_curve_set
{
	public static final CEntity_definition definition = initEntityDefinition(CGeometric_curve_set.class, SAutomotive_design.ss);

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
			// The elements aggregate is unset before the field is nulled because unset_aggregate
			// needs the old aggregate; name is only nulled.
			unset_aggregate(elements);
			elements = null;
		}
		else
		{
			name = value.entityValues[3].getString(0);
			elements = (AGeometric_set_select)value.entityValues[2].getInstanceAggregate(0, elementsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setInstanceAggregate(0, elements);
	}
}
