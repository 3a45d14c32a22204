package quarafen.SAutomotive_design;

/**
 * The oriented_face entity.
 */
public interface EOriented_face extends EFace
{
}
