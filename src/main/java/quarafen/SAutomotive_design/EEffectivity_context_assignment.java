package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The effectivity_context_assignment entity.
 */
public interface EEffectivity_context_assignment extends EEntity
{
}
