package quarafen.SAutomotive_design;

/**
 * The product_definition_shape entity.
 */
public interface EProduct_definition_shape extends EProperty_definition
{
}
