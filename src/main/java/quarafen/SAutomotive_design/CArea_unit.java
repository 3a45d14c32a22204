/*
 * Area unit subtype of the derived unit that adds no attributes; it only copies the inherited
 * elements aggregate to and from slot 0 of entityValues[1].
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The area_unit entity.
 */
public class CArea_unit extends CDerived_unit implements EArea_unit
{
	public static final CEntity_definition definition = initEntityDefinition(CArea_unit.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Delegates entirely, since no reference fields are added here.
		super.changeReferences(oldReference, newReference);
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value unsets the elements aggregate and drops the field; entityValues[0] is
			// not touched here or in getAll.
			unset_aggregate(elements);
			elements = null;
		}
		else
		{
			elements = (ADerived_unit_element)value.entityValues[1].getInstanceAggregate(0, elementsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setInstanceAggregate(0, elements);
	}
}
