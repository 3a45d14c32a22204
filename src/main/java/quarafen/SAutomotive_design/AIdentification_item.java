package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of identification_item.
 */
public class AIdentification_item extends AEntity
{
}
