package quarafen.SAutomotive_design;

/**
 * The edge_round entity.
 */
public interface EEdge_round extends ETransition_feature
{
}
