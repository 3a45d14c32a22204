package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of representation_item.
 */
public class ARepresentation_item extends AEntity
{
}
