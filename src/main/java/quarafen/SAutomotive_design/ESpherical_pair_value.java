package quarafen.SAutomotive_design;

/**
 * The spherical_pair_value entity.
 */
public interface ESpherical_pair_value extends EPair_value
{
}
