package quarafen.SAutomotive_design;

/**
 * The circular_closed_profile entity.
 */
public interface ECircular_closed_profile extends EShape_aspect
{
}
