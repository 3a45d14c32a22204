package quarafen.SAutomotive_design;

/**
 * The pre_defined_terminator_symbol entity.
 */
public interface EPre_defined_terminator_symbol extends EPre_defined_symbol
{
}
