package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The product_concept_relationship entity.
 */
public interface EProduct_concept_relationship extends EEntity
{
}
