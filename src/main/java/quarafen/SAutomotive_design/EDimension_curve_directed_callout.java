package quarafen.SAutomotive_design;

/**
 * The dimension_curve_directed_callout entity.
 */
public interface EDimension_curve_directed_callout extends EDraughting_callout
{
}
