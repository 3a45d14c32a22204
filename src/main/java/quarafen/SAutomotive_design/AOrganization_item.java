package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of organization_item.
 */
public class AOrganization_item extends AEntity
{
}
