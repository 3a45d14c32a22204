package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The representation entity.
 */
public interface ERepresentation extends EEntity
{
}
