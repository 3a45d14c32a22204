package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The action_property entity.
 */
public interface EAction_property extends EEntity
{
}
