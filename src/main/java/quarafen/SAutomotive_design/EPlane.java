package quarafen.SAutomotive_design;

/**
 * The plane entity.
 */
public interface EPlane extends EElementary_surface
{
}
