package quarafen.SAutomotive_design;

/**
 * The feature_definition entity.
 */
public interface EFeature_definition extends ECharacterized_object
{
}
