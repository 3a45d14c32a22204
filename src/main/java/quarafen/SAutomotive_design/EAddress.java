package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The address entity.
 */
public interface EAddress extends EEntity
{
}
