package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of multi_language_attribute_item.
 */
public class AMulti_language_attribute_item extends AEntity
{
}
