package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The organization_relationship entity.
 */
public interface EOrganization_relationship extends EEntity
{
}
