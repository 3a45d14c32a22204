package quarafen.SAutomotive_design;

/**
 * The edge_loop entity.
 */
public interface EEdge_loop extends ELoop, EPath
{
}
