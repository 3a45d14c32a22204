package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The area_in_set entity.
 */
public interface EArea_in_set extends EEntity
{
}
