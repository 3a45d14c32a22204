package quarafen.SAutomotive_design;

/**
 * The revolute_pair_value entity.
 */
public interface ERevolute_pair_value extends EPair_value
{
}
