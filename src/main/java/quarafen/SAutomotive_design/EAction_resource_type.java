package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The action_resource_type entity.
 */
public interface EAction_resource_type extends EEntity
{
}
