package quarafen.SAutomotive_design;

/**
 * The draughting_pre_defined_text_font entity.
 */
public interface EDraughting_pre_defined_text_font extends EPre_defined_text_font
{
}
