package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of layered_item.
 */
public class ALayered_item extends AEntity
{
}
