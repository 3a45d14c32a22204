package quarafen.SAutomotive_design;

/**
 * The flatness_tolerance entity.
 */
public interface EFlatness_tolerance extends EGeometric_tolerance
{
}
