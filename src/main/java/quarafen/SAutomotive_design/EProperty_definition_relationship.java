package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The property_definition_relationship entity.
 */
public interface EProperty_definition_relationship extends EEntity
{
}
