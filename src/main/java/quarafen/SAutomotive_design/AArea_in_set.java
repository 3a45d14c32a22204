package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of area_in_set.
 */
public class AArea_in_set extends AEntity
{
}
