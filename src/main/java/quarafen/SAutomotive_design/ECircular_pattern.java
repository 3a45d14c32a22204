package quarafen.SAutomotive_design;

/**
 * The circular_pattern entity.
 */
public interface ECircular_pattern extends EReplicate_feature
{
}
