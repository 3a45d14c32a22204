package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of edge.
 */
public class AEdge extends AEntity
{
}
