package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of unit.
 */
public class AUnit extends AEntity
{
}
