package quarafen.SAutomotive_design;

/**
 * The rectangular_closed_profile entity.
 */
public interface ERectangular_closed_profile extends EShape_aspect
{
}
