package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The organization_role entity.
 */
public interface EOrganization_role extends EEntity
{
}
