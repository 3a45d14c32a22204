package quarafen.SAutomotive_design;

/**
 * The compound_feature entity.
 */
public interface ECompound_feature extends EFeature_definition
{
}
