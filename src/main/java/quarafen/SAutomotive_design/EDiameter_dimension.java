package quarafen.SAutomotive_design;

/**
 * The diameter_dimension entity.
 */
public interface EDiameter_dimension extends EDimension_curve_directed_callout
{
}
