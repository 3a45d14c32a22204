package quarafen.SAutomotive_design;

/**
 * The round_hole entity.
 */
public interface ERound_hole extends EFeature_definition
{
}
