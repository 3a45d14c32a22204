package quarafen.SAutomotive_design;

/**
 * The pre_defined_marker entity.
 */
public interface EPre_defined_marker extends EPre_defined_item
{
}
