package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The configuration_item entity.
 */
public interface EConfiguration_item extends EEntity
{
}
