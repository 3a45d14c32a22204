package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The document_product_association entity.
 */
public interface EDocument_product_association extends EEntity
{
}
