package quarafen.SAutomotive_design;

/**
 * The manifold_surface_shape_representation entity.
 */
public interface EManifold_surface_shape_representation extends EShape_representation
{
}
