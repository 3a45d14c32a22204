package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The product_definition_formation_relationship entity.
 */
public interface EProduct_definition_formation_relationship extends EEntity
{
}
