package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The person_and_organization_role entity.
 */
public interface EPerson_and_organization_role extends EEntity
{
}
