package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The effectivity_assignment entity.
 */
public interface EEffectivity_assignment extends EEntity
{
}
