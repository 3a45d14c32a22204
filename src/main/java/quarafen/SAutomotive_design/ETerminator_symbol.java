package quarafen.SAutomotive_design;

/**
 * The terminator_symbol entity.
 */
public interface ETerminator_symbol extends EAnnotation_symbol_occurrence
{
}
