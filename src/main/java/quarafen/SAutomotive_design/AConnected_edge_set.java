package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of connected_edge_set.
 */
public class AConnected_edge_set extends AEntity
{
}
