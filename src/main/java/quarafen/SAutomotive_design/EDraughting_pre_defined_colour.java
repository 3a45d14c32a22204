package quarafen.SAutomotive_design;

/**
 * The draughting_pre_defined_colour entity.
 */
public interface EDraughting_pre_defined_colour extends EPre_defined_colour
{
}
