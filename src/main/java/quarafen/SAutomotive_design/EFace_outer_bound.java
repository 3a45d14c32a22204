package quarafen.SAutomotive_design;

/**
 * The face_outer_bound entity.
 */
public interface EFace_outer_bound extends EFace_bound
{
}
