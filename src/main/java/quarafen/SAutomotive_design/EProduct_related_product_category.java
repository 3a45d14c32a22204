package quarafen.SAutomotive_design;

/**
 * The product_related_product_category entity.
 */
public interface EProduct_related_product_category extends EProduct_category
{
}
