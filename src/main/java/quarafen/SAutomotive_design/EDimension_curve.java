package quarafen.SAutomotive_design;

/**
 * The dimension_curve entity.
 */
public interface EDimension_curve extends EAnnotation_curve_occurrence
{
}
