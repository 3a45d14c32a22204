package quarafen.SAutomotive_design;

/**
 * The face_shape_representation entity.
 */
public interface EFace_shape_representation extends EShape_representation
{
}
