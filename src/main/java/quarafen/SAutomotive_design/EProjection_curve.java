package quarafen.SAutomotive_design;

/**
 * The projection_curve entity.
 */
public interface EProjection_curve extends EAnnotation_curve_occurrence
{
}
