package quarafen.SAutomotive_design;

/**
 * The edge_based_wireframe_shape_representation entity.
 */
public interface EEdge_based_wireframe_shape_representation extends EShape_representation
{
}
