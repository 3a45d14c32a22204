package quarafen.SAutomotive_design;

/**
 * The barring_hole entity.
 */
public interface EBarring_hole extends EFeature_definition
{
}
