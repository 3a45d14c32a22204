package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The product_concept entity.
 */
public interface EProduct_concept extends EEntity
{
}
