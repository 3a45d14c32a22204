package quarafen.SAutomotive_design;

/**
 * The cartesian_point entity.
 */
public interface ECartesian_point extends EPoint
{
}
