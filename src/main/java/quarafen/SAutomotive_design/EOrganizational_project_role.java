package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The organizational_project_role entity.
 */
public interface EOrganizational_project_role extends EEntity
{
}
