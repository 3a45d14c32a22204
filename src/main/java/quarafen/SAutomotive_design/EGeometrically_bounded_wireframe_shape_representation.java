package quarafen.SAutomotive_design;

/**
 * The geometrically_bounded_wireframe_shape_representation entity.
 */
public interface EGeometrically_bounded_wireframe_shape_representation extends EShape_representation
{
}
