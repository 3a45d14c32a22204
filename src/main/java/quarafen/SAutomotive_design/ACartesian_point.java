package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of cartesian_point.
 */
public class ACartesian_point extends AEntity
{
}
