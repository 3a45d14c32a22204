package quarafen.SAutomotive_design;

/**
 * The product_definition_process entity.
 */
public interface EProduct_definition_process extends EAction
{
}
