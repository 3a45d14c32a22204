package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of certification_item.
 */
public class ACertification_item extends AEntity
{
}
