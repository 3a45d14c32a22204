package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The general_property entity.
 */
public interface EGeneral_property extends EEntity
{
}
