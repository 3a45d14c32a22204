package quarafen.SAutomotive_design;

/**
 * The ngon_closed_profile entity.
 */
public interface ENgon_closed_profile extends EShape_aspect
{
}
