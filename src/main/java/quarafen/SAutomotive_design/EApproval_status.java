package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The approval_status entity.
 */
public interface EApproval_status extends EEntity
{
}
