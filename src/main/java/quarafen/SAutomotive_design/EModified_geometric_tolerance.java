package quarafen.SAutomotive_design;

/**
 * The modified_geometric_tolerance entity.
 */
public interface EModified_geometric_tolerance extends EGeometric_tolerance
{
}
