package quarafen.SAutomotive_design;

/**
 * The camera_image_2d_with_scale entity.
 */
public interface ECamera_image_2d_with_scale extends ECamera_image
{
}
