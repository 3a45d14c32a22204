package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of date_item.
 */
public class ADate_item extends AEntity
{
}
