package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The date entity.
 */
public interface EDate extends EEntity
{
}
