package quarafen.SAutomotive_design;

/**
 * The geometric_curve_set entity.
 */
public interface EGeometric_curve_set extends EGeometric_set
{
}
