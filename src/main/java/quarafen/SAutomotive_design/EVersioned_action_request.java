package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The versioned_action_request entity.
 */
public interface EVersioned_action_request extends EEntity
{
}
