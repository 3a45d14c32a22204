package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The attribute_value_role entity.
 */
public interface EAttribute_value_role extends EEntity
{
}
