package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of attribute_language_item.
 */
public class AAttribute_language_item extends AEntity
{
}
