package quarafen.SAutomotive_design;

/**
 * The kinematic_frame_background_representation_association entity.
 */
public interface EKinematic_frame_background_representation_association extends ERepresentation_relationship_with_transformation
{
}
