package quarafen.SAutomotive_design;

/**
 * The draughting_pre_defined_curve_font entity.
 */
public interface EDraughting_pre_defined_curve_font extends EPre_defined_curve_font
{
}
