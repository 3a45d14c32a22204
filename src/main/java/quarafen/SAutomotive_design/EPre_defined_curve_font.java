package quarafen.SAutomotive_design;

/**
 * The pre_defined_curve_font entity.
 */
public interface EPre_defined_curve_font extends EPre_defined_item
{
}
