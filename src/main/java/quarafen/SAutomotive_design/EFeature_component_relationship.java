package quarafen.SAutomotive_design;

/**
 * The feature_component_relationship entity.
 */
public interface EFeature_component_relationship extends EShape_aspect_relationship
{
}
