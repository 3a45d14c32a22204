/*
 * Keeps the ces_edges aggregate of edges for a connected edge set plus the inherited name, with
 * test, get, create and unset accessors and conversion to and from a ComplexEntityValue;
 * changeReferences runs the superclass's redirection and then rewrites matching entries inside the
 * edge aggregate.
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
 * The connected_edge_set entity.
 */
public class CConnected_edge_set extends CTopological_representation_item implements EConnected_edge_set
{
	public static final CEntity_definition definition = initEntityDefinition(CConnected_edge_set.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute cesEdgesAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Null until created or read by setAll; unsetCes_edges and a null setAll return it to null
	 * after unset_aggregate.
	 */
	protected AEdge cesEdges;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(cesEdges, oldReference, newReference);
	}

	public boolean testCes_edges(EConnected_edge_set type) throws SdaiException
	{
		return test_aggregate(cesEdges);
	}

	public AEdge getCes_edges(EConnected_edge_set type) throws SdaiException
	{
		return (AEdge)get_aggregate(cesEdges);
	}

	public AEdge createCes_edges(EConnected_edge_set type) throws SdaiException
	{
		// Passes the existing aggregate to create_aggregate_class and stores whatever it returns,
		// so callers should work with the returned aggregate.
		cesEdges = (AEdge)create_aggregate_class(cesEdges, cesEdgesAttribute, AEdge.class, 0);
		return cesEdges;
	}

	public void unsetCes_edges(EConnected_edge_set type) throws SdaiException
	{
		unset_aggregate(cesEdges);
		cesEdges = null;
	}

	public static EAttribute attributeCes_edges(EConnected_edge_set type) throws SdaiException
	{
		return cesEdgesAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(cesEdges);
			cesEdges = null;
		}
		else
		{
			// Slot 1 holds name and slot 0 the edge aggregate, matching getAll.
			name = value.entityValues[1].getString(0);
			cesEdges = (AEdge)value.entityValues[0].getInstanceAggregate(0, cesEdgesAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[0].setInstanceAggregate(0, cesEdges);
	}
}
