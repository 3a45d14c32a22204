package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of person_and_organization_item.
 */
public class APerson_and_organization_item extends AEntity
{
}
