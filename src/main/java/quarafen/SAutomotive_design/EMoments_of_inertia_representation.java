package quarafen.SAutomotive_design;

/**
 * The moments_of_inertia_representation entity.
 */
public interface EMoments_of_inertia_representation extends ERepresentation
{
}
