package quarafen.SAutomotive_design;

/**
 * The manifold_subsurface_shape_representation entity.
 */
public interface EManifold_subsurface_shape_representation extends EShape_representation
{
}
