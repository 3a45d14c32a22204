package quarafen.SAutomotive_design;

/**
 * The bounded_surface entity.
 */
public interface EBounded_surface extends ESurface
{
}
