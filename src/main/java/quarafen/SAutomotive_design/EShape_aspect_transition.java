package quarafen.SAutomotive_design;

/**
 * The shape_aspect_transition entity.
 */
public interface EShape_aspect_transition extends EShape_aspect_relationship
{
}
