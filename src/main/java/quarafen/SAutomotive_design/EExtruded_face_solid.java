package quarafen.SAutomotive_design;

/**
 * The extruded_face_solid entity.
 */
public interface EExtruded_face_solid extends ESwept_face_solid
{
}
