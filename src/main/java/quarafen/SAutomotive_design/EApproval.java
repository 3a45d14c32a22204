package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The approval entity.
 */
public interface EApproval extends EEntity
{
}
