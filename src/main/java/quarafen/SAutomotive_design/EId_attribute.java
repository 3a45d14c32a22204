package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The id_attribute entity.
 */
public interface EId_attribute extends EEntity
{
}
