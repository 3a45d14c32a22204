package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of organizational_project_item.
 */
public class AOrganizational_project_item extends AEntity
{
}
