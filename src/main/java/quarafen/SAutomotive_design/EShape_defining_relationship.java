package quarafen.SAutomotive_design;

/**
 * The shape_defining_relationship entity.
 */
public interface EShape_defining_relationship extends EShape_aspect_relationship
{
}
