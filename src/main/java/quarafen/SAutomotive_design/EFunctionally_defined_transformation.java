package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The functionally_defined_transformation entity.
 */
public interface EFunctionally_defined_transformation extends EEntity
{
}
