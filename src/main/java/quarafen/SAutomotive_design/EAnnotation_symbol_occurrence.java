package quarafen.SAutomotive_design;

/**
 * The annotation_symbol_occurrence entity.
 */
public interface EAnnotation_symbol_occurrence extends EAnnotation_occurrence
{
}
