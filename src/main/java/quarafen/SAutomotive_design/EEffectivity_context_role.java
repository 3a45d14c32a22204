package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The effectivity_context_role entity.
 */
public interface EEffectivity_context_role extends EEntity
{
}
