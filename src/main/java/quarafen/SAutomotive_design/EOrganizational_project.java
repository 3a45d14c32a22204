package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The organizational_project entity.
 */
public interface EOrganizational_project extends EEntity
{
}
