package quarafen.SAutomotive_design;

/**
 * The partial_circular_profile entity.
 */
public interface EPartial_circular_profile extends EShape_aspect
{
}
