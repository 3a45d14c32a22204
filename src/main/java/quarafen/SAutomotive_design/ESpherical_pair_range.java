package quarafen.SAutomotive_design;

/**
 * The spherical_pair_range entity.
 */
public interface ESpherical_pair_range extends ESimple_pair_range
{
}
