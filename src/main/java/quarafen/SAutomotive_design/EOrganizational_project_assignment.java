package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The organizational_project_assignment entity.
 */
public interface EOrganizational_project_assignment extends EEntity
{
}
