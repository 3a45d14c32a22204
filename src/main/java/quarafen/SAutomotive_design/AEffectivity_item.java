package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of effectivity_item.
 */
public class AEffectivity_item extends AEntity
{
}
