package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of oriented_closed_shell.
 */
public class AOriented_closed_shell extends AEntity
{
}
