package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The externally_defined_item entity.
 */
public interface EExternally_defined_item extends EEntity
{
}
