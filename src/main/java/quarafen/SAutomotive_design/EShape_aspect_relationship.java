package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The shape_aspect_relationship entity.
 */
public interface EShape_aspect_relationship extends EEntity
{
}
