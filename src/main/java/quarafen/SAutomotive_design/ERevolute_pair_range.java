package quarafen.SAutomotive_design;

/**
 * The revolute_pair_range entity.
 */
public interface ERevolute_pair_range extends ESimple_pair_range
{
}
