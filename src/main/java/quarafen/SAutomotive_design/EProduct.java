package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The product entity.
 */
public interface EProduct extends EEntity
{
}
