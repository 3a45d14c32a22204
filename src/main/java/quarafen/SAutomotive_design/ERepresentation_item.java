package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The representation_item entity.
 */
public interface ERepresentation_item extends EEntity
{
}
