package quarafen.SAutomotive_design;

/**
 * The pattern_offset_membership entity.
 */
public interface EPattern_offset_membership extends EFeature_component_relationship
{
}
