package quarafen.SAutomotive_design;

/**
 * The universal_pair_value entity.
 */
public interface EUniversal_pair_value extends EPair_value
{
}
