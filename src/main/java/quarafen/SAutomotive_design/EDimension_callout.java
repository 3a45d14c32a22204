package quarafen.SAutomotive_design;

/**
 * The dimension_callout entity.
 */
public interface EDimension_callout extends EDraughting_callout
{
}
