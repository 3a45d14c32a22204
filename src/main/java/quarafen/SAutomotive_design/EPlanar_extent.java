package quarafen.SAutomotive_design;

/**
 * The planar_extent entity.
 */
public interface EPlanar_extent extends EGeometric_representation_item
{
}
