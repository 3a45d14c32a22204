package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of oriented_edge.
 */
public class AOriented_edge extends AEntity
{
}
