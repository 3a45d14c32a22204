package quarafen.SAutomotive_design;

/**
 * The pre_defined_point_marker_symbol entity.
 */
public interface EPre_defined_point_marker_symbol extends EPre_defined_marker, EPre_defined_symbol
{
}
