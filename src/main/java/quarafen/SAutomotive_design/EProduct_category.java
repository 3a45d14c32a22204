package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The product_category entity.
 */
public interface EProduct_category extends EEntity
{
}
