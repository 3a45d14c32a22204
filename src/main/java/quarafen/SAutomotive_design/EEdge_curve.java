package quarafen.SAutomotive_design;

/**
 * The edge_curve entity.
 */
public interface EEdge_curve extends EEdge, EGeometric_representation_item
{
}
