package quarafen.SAutomotive_design;

/**
 * The surface_pair entity.
 */
public interface ESurface_pair extends EKinematic_pair
{
}
