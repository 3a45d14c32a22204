package quarafen.SAutomotive_design;

/**
 * The rectangular_pattern entity.
 */
public interface ERectangular_pattern extends EReplicate_feature
{
}
