package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of founded_item_select.
 */
public class AFounded_item_select extends AEntity
{
}
