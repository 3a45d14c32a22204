package quarafen.SAutomotive_design;

/**
 * The pre_defined_colour entity.
 */
public interface EPre_defined_colour extends EPre_defined_item, EColour
{
}
