package quarafen.SAutomotive_design;

/**
 * The dimension_callout_relationship entity.
 */
public interface EDimension_callout_relationship extends EDraughting_callout_relationship
{
}
