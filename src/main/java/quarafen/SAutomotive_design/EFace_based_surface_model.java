package quarafen.SAutomotive_design;

/**
 * The face_based_surface_model entity.
 */
public interface EFace_based_surface_model extends EGeometric_representation_item
{
}
