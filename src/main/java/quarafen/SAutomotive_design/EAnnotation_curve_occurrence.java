package quarafen.SAutomotive_design;

/**
 * The annotation_curve_occurrence entity.
 */
public interface EAnnotation_curve_occurrence extends EAnnotation_occurrence
{
}
