package quarafen.SAutomotive_design;

/**
 * The axis2_placement_2d entity.
 */
public interface EAxis2_placement_2d extends EPlacement
{
}
