/*
 * Holds a path's edge list, an aggregate of oriented edges, on top of what
 * CTopological_representation_item provides. Unlike a single reference, the aggregate is created
 * with createEdge_list and released with unsetEdge_list. Its element references are redirected
 * through changeReferencesAggregate. setAll and getAll map name and edge list to records of a
 * ComplexEntityValue.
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
 * The path entity.
 */
public class CPath extends CTopological_representation_item implements EPath
{
	public static final CEntity_definition definition = initEntityDefinition(CPath.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute edgeListAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Stays null until created or loaded; unsetEdge_list and setAll return it to null.
	 */
	protected AOriented_edge edgeList;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Element references inside the aggregate are redirected by the inherited helper instead
		// of by comparing the field itself.
		changeReferencesAggregate(edgeList, oldReference, newReference);
	}

	public boolean testEdge_list(EPath type) throws SdaiException
	{
		return test_aggregate(edgeList);
	}

	public AOriented_edge getEdge_list(EPath type) throws SdaiException
	{
		return (AOriented_edge)get_aggregate(edgeList);
	}

	public AOriented_edge createEdge_list(EPath type) throws SdaiException
	{
		// The current field is passed in, and the result is stored back before being returned, so
		// edgeList holds whatever create_aggregate_class gives back.
		edgeList = (AOriented_edge)create_aggregate_class(edgeList, edgeListAttribute, AOriented_edge.class, 0);
		return edgeList;
	}

	public void unsetEdge_list(EPath type) throws SdaiException
	{
		// Releases the aggregate before dropping the field, the same two steps setAll takes on a
		// null value.
		unset_aggregate(edgeList);
		edgeList = null;
	}

	public static EAttribute attributeEdge_list(EPath type) throws SdaiException
	{
		return edgeListAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(edgeList);
			edgeList = null;
		}
		else
		{
			// Name is in record 1 and the edge list in slot 0 of record 0. COriented_path reads
			// its inherited edge list from record 1 instead.
			name = value.entityValues[1].getString(0);
			edgeList = (AOriented_edge)value.entityValues[0].getInstanceAggregate(0, edgeListAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Same records and slots as setAll.
		value.entityValues[1].setString(0, name);
		value.entityValues[0].setInstanceAggregate(0, edgeList);
	}
}
