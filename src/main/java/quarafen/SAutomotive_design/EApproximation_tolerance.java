package quarafen.SAutomotive_design;

/**
 * The approximation_tolerance entity.
 */
public interface EApproximation_tolerance extends EFounded_item
{
}
