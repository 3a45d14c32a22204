package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The product_definition entity.
 */
public interface EProduct_definition extends EEntity
{
}
