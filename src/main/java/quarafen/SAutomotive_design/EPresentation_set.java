package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The presentation_set entity.
 */
public interface EPresentation_set extends EEntity
{
}
