package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of action_request_item.
 */
public class AAction_request_item extends AEntity
{
}
