package quarafen.SAutomotive_design;

/**
 * The closed_shell entity.
 */
public interface EClosed_shell extends EConnected_face_set
{
}
