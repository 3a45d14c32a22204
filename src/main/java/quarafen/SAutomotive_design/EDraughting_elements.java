package quarafen.SAutomotive_design;

/**
 * The draughting_elements entity.
 */
public interface EDraughting_elements extends EDraughting_callout
{
}
