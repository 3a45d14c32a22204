package quarafen.SAutomotive_design;

/**
 * The open_shell entity.
 */
public interface EOpen_shell extends EConnected_face_set
{
}
