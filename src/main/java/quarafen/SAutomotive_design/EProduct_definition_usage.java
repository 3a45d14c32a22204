package quarafen.SAutomotive_design;

/**
 * The product_definition_usage entity.
 */
public interface EProduct_definition_usage extends EProduct_definition_relationship
{
}
