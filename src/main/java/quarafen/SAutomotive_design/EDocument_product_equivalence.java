package quarafen.SAutomotive_design;

/**
 * The document_product_equivalence entity.
 */
public interface EDocument_product_equivalence extends EDocument_product_association
{
}
