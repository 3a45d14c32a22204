package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The approval_person_organization entity.
 */
public interface EApproval_person_organization extends EEntity
{
}
