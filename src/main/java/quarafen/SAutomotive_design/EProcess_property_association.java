package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The process_property_association entity.
 */
public interface EProcess_property_association extends EEntity
{
}
