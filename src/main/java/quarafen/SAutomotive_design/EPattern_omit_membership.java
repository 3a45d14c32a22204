package quarafen.SAutomotive_design;

/**
 * The pattern_omit_membership entity.
 */
public interface EPattern_omit_membership extends EFeature_component_relationship
{
}
