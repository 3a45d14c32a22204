package quarafen.SAutomotive_design;

/**
 * The oriented_edge entity.
 */
public interface EOriented_edge extends EEdge
{
}
