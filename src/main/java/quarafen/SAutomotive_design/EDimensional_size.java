package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The dimensional_size entity.
 */
public interface EDimensional_size extends EEntity
{
}
