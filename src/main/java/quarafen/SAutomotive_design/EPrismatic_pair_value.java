package quarafen.SAutomotive_design;

/**
 * The prismatic_pair_value entity.
 */
public interface EPrismatic_pair_value extends EPair_value
{
}
