package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The process_product_association entity.
 */
public interface EProcess_product_association extends EEntity
{
}
