package quarafen.SAutomotive_design;

/**
 * The revolved_face_solid entity.
 */
public interface ERevolved_face_solid extends ESwept_face_solid
{
}
