package quarafen.SAutomotive_design;

/**
 * The tee_profile entity.
 */
public interface ETee_profile extends EShape_aspect
{
}
