package quarafen.SAutomotive_design;

/**
 * The draughting_annotation_occurrence entity.
 */
public interface EDraughting_annotation_occurrence extends EAnnotation_occurrence
{
}
