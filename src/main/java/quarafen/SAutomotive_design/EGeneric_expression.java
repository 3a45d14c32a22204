package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The generic_expression entity.
 */
public interface EGeneric_expression extends EEntity
{
}
