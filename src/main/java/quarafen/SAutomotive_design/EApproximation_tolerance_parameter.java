package quarafen.SAutomotive_design;

/**
 * The approximation_tolerance_parameter entity.
 */
public interface EApproximation_tolerance_parameter extends EFounded_item
{
}
