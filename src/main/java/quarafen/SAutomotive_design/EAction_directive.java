package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The action_directive entity.
 */
public interface EAction_directive extends EEntity
{
}
