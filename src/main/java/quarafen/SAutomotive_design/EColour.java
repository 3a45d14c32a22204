package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The colour entity.
 */
public interface EColour extends EEntity
{
}
