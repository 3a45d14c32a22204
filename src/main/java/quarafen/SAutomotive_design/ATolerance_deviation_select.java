package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of tolerance_deviation_select.
 */
public class ATolerance_deviation_select extends AEntity
{
}
