package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of text_or_character.
 */
public class AText_or_character extends AEntity
{
}
