package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The product_concept_feature entity.
 */
public interface EProduct_concept_feature extends EEntity
{
}
