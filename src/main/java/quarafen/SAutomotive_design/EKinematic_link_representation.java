package quarafen.SAutomotive_design;

/**
 * The kinematic_link_representation entity.
 */
public interface EKinematic_link_representation extends ERepresentation
{
}
