package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The external_source entity.
 */
public interface EExternal_source extends EEntity
{
}
