package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of shell.
 */
public class AShell extends AEntity
{
}
