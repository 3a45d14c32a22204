package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of external_identification_item.
 */
public class AExternal_identification_item extends AEntity
{
}
