package quarafen.SAutomotive_design;

/**
 * The pre_defined_text_font entity.
 */
public interface EPre_defined_text_font extends EPre_defined_item
{
}
