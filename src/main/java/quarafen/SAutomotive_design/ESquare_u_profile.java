package quarafen.SAutomotive_design;

/**
 * The square_u_profile entity.
 */
public interface ESquare_u_profile extends EShape_aspect
{
}
