package quarafen.SAutomotive_design;

/**
 * The feature_component_definition entity.
 */
public interface EFeature_component_definition extends ECharacterized_object
{
}
