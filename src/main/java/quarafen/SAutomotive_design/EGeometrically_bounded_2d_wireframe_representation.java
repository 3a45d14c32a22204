package quarafen.SAutomotive_design;

/**
 * The geometrically_bounded_2d_wireframe_representation entity.
 */
public interface EGeometrically_bounded_2d_wireframe_representation extends EShape_representation
{
}
