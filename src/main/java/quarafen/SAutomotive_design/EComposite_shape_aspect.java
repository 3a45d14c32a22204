package quarafen.SAutomotive_design;

/**
 * The composite_shape_aspect entity.
 */
public interface EComposite_shape_aspect extends EShape_aspect
{
}
