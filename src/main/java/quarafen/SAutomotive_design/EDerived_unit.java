package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The derived_unit entity.
 */
public interface EDerived_unit extends EEntity
{
}
