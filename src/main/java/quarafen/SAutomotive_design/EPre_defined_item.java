package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The pre_defined_item entity.
 */
public interface EPre_defined_item extends EEntity
{
}
