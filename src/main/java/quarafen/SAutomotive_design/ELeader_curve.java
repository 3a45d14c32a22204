package quarafen.SAutomotive_design;

/**
 * The leader_curve entity.
 */
public interface ELeader_curve extends EAnnotation_curve_occurrence
{
}
