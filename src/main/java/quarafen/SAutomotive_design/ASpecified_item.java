package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of specified_item.
 */
public class ASpecified_item extends AEntity
{
}
