package quarafen.SAutomotive_design;

/**
 * The product_concept_feature_category_usage entity.
 */
public interface EProduct_concept_feature_category_usage extends EGroup_assignment
{
}
