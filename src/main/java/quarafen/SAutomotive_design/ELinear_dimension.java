package quarafen.SAutomotive_design;

/**
 * The linear_dimension entity.
 */
public interface ELinear_dimension extends EDimension_curve_directed_callout
{
}
