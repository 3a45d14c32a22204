package quarafen.SAutomotive_design;

/**
 * The planar_shape_representation entity.
 */
public interface EPlanar_shape_representation extends EShape_representation
{
}
