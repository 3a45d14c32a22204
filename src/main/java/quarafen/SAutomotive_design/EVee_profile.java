package quarafen.SAutomotive_design;

/**
 * The vee_profile entity.
 */
public interface EVee_profile extends EShape_aspect
{
}
