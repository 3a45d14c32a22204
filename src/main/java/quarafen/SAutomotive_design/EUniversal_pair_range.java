package quarafen.SAutomotive_design;

/**
 * The universal_pair_range entity.
 */
public interface EUniversal_pair_range extends ESimple_pair_range
{
}
