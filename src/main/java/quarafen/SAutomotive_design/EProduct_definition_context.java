package quarafen.SAutomotive_design;

/**
 * The product_definition_context entity.
 */
public interface EProduct_definition_context extends EApplication_context_element
{
}
