package quarafen.SAutomotive_design;

/**
 * The bounded_curve entity.
 */
public interface EBounded_curve extends ECurve
{
}
