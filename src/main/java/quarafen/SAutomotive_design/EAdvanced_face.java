package quarafen.SAutomotive_design;

/**
 * The advanced_face entity.
 */
public interface EAdvanced_face extends EFace_surface
{
}
