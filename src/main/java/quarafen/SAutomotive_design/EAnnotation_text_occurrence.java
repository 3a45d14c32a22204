package quarafen.SAutomotive_design;

/**
 * The annotation_text_occurrence entity.
 */
public interface EAnnotation_text_occurrence extends EAnnotation_occurrence
{
}
