package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The organizational_project_relationship entity.
 */
public interface EOrganizational_project_relationship extends EEntity
{
}
