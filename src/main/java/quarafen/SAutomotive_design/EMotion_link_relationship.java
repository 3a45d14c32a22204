package quarafen.SAutomotive_design;

/**
 * The motion_link_relationship entity.
 */
public interface EMotion_link_relationship extends ERepresentation_relationship
{
}
