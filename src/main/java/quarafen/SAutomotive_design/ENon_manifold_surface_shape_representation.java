package quarafen.SAutomotive_design;

/**
 * The non_manifold_surface_shape_representation entity.
 */
public interface ENon_manifold_surface_shape_representation extends EShape_representation
{
}
