package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of group_item.
 */
public class AGroup_item extends AEntity
{
}
