package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The presentation_size entity.
 */
public interface EPresentation_size extends EEntity
{
}
