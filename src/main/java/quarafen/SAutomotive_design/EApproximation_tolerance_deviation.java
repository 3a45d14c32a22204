package quarafen.SAutomotive_design;

/**
 * The approximation_tolerance_deviation entity.
 */
public interface EApproximation_tolerance_deviation extends EFounded_item
{
}
