package quarafen.SAutomotive_design;

/**
 * The composite_curve_on_surface entity.
 */
public interface EComposite_curve_on_surface extends EComposite_curve
{
}
