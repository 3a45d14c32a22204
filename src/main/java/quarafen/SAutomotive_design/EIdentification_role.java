package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The identification_role entity.
 */
public interface EIdentification_role extends EEntity
{
}
