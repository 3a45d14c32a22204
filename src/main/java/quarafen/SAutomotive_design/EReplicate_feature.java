package quarafen.SAutomotive_design;

/**
 * The replicate_feature entity.
 */
public interface EReplicate_feature extends EFeature_definition
{
}
