package quarafen.SAutomotive_design;

/**
 * The founded_kinematic_path entity.
 */
public interface EFounded_kinematic_path extends ERepresentation
{
}
