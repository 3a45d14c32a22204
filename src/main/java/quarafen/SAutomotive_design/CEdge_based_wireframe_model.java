/*
 * Models the edge_based_wireframe_model entity, which adds one aggregate of connected edge sets,
 * the boundary, to the inherited name. The boundary is created, tested, read and unset through the
 * shared aggregate helpers. It is exchanged with position 0 of slot 0 of a complex entity value,
 * while the name lives in slot 2. changeReferences updates its members after the superclass has
 * handled the inherited fields.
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
 * The edge_based_wireframe_model entity.
 */
public class CEdge_based_wireframe_model extends CGeometric_representation_item implements EEdge_based_wireframe_model
{
	public static final CEntity_definition definition = initEntityDefinition(CEdge_based_wireframe_model.class, SAutomotive_design.ss);
	/**
	 * Explicit attribute 1 of the definition; bound to the aggregate when create_aggregate_class
	 * or getInstanceAggregate builds it.
	 */
	protected static final CExplicit_attribute ebwmBoundaryAttribute = initExplicitAttribute(definition, 1);
	protected AConnected_edge_set ebwmBoundary;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Runs after the superclass call and rewrites matching entries inside the boundary
		// aggregate rather than the field itself.
		changeReferencesAggregate(ebwmBoundary, oldReference, newReference);
	}

	public boolean testEbwm_boundary(EEdge_based_wireframe_model type) throws SdaiException
	{
		return test_aggregate(ebwmBoundary);
	}

	public AConnected_edge_set getEbwm_boundary(EEdge_based_wireframe_model type) throws SdaiException
	{
		return (AConnected_edge_set)get_aggregate(ebwmBoundary);
	}

	public AConnected_edge_set createEbwm_boundary(EEdge_based_wireframe_model type) throws SdaiException
	{
		ebwmBoundary = (AConnected_edge_set)create_aggregate_class(ebwmBoundary, ebwmBoundaryAttribute, AConnected_edge_set.class, 0);
		return ebwmBoundary;
	}

	public void unsetEbwm_boundary(EEdge_based_wireframe_model type) throws SdaiException
	{
		// The aggregate is unset before the field is nulled, so the helper still sees the old
		// aggregate.
		unset_aggregate(ebwmBoundary);
		ebwmBoundary = null;
	}

	public static EAttribute attributeEbwm_boundary(EEdge_based_wireframe_model type) throws SdaiException
	{
		return ebwmBoundaryAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(ebwmBoundary);
			ebwmBoundary = null;
		}
		else
		{
			name = value.entityValues[2].getString(0);
			// The name comes from slot 2 but the boundary from slot 0; getAll uses the same split.
			ebwmBoundary = (AConnected_edge_set)value.entityValues[0].getInstanceAggregate(0, ebwmBoundaryAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[0].setInstanceAggregate(0, ebwmBoundary);
	}
}
