package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The founded_item entity.
 */
public interface EFounded_item extends EEntity
{
}
