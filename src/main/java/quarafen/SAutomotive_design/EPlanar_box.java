package quarafen.SAutomotive_design;

/**
 * The planar_box entity.
 */
public interface EPlanar_box extends EPlanar_extent
{
}
