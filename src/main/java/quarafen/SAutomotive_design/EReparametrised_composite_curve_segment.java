package quarafen.SAutomotive_design;

/**
 * The reparametrised_composite_curve_segment entity.
 */
public interface EReparametrised_composite_curve_segment extends EComposite_curve_segment
{
}
