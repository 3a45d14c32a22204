package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The action_assignment entity.
 */
public interface EAction_assignment extends EEntity
{
}
