package quarafen.SAutomotive_design;

/**
 * The taper entity.
 */
public interface ETaper extends EShape_aspect
{
}
