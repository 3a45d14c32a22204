package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The product_definition_context_role entity.
 */
public interface EProduct_definition_context_role extends EEntity
{
}
