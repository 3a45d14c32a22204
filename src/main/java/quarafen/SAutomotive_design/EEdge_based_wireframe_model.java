package quarafen.SAutomotive_design;

/**
 * The edge_based_wireframe_model entity.
 */
public interface EEdge_based_wireframe_model extends EGeometric_representation_item
{
}
