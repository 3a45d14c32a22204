package quarafen.SAutomotive_design;

/**
 * The camera_image entity.
 */
public interface ECamera_image extends EMapped_item
{
}
