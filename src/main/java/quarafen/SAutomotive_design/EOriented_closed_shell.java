package quarafen.SAutomotive_design;

/**
 * The oriented_closed_shell entity.
 */
public interface EOriented_closed_shell extends EClosed_shell
{
}
