package quarafen.SAutomotive_design;

/**
 * The geometrically_bounded_surface_shape_representation entity.
 */
public interface EGeometrically_bounded_surface_shape_representation extends EShape_representation
{
}
