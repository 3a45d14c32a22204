package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The approval_role entity.
 */
public interface EApproval_role extends EEntity
{
}
