package quarafen.SAutomotive_design;

/**
 * The kinematic_ground_representation entity.
 */
public interface EKinematic_ground_representation extends ERepresentation
{
}
