package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of tolerance_parameter_select.
 */
public class ATolerance_parameter_select extends AEntity
{
}
