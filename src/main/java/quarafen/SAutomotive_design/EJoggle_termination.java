package quarafen.SAutomotive_design;

/**
 * The joggle_termination entity.
 */
public interface EJoggle_termination extends EShape_aspect
{
}
