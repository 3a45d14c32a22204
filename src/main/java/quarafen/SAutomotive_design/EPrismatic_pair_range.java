package quarafen.SAutomotive_design;

/**
 * The prismatic_pair_range entity.
 */
public interface EPrismatic_pair_range extends ESimple_pair_range
{
}
