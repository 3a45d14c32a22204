package quarafen.SAutomotive_design;

/**
 * The kinematic_frame_background_representation entity.
 */
public interface EKinematic_frame_background_representation extends ERepresentation
{
}
