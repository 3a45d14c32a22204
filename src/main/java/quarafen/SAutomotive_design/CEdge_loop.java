/*
 * Fits the edge_loop entity onto the fields of the path it extends: a name and the list of
 * oriented edges. Its setAll and getAll read and write the edge list at position 0 of slot 2 and
 * the name at slot 3 of a complex entity value.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The edge_loop entity.
 */
public class CEdge_loop extends CPath implements EEdge_loop
{
	public static final CEntity_definition definition = initEntityDefinition(CEdge_loop.class, SAutomotive_design.ss);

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
			// A null value clears the name and unsets the edge list before the field is dropped.
			name = null;
			unset_aggregate(edgeList);
			edgeList = null;
		}
		else
		{
			name = value.entityValues[3].getString(0);
			edgeList = (AOriented_edge)value.entityValues[2].getInstanceAggregate(0, edgeListAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setInstanceAggregate(0, edgeList);
	}
}
