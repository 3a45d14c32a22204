package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The identification_assignment entity.
 */
public interface EIdentification_assignment extends EEntity
{
}
