package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The presentation_layer_assignment entity.
 */
public interface EPresentation_layer_assignment extends EEntity
{
}
