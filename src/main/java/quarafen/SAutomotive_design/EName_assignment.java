package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The name_assignment entity.
 */
public interface EName_assignment extends EEntity
{
}
