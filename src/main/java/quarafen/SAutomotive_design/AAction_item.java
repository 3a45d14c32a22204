package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of action_item.
 */
public class AAction_item extends AEntity
{
}
