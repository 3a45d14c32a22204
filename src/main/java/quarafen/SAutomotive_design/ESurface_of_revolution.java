package quarafen.SAutomotive_design;

/**
 * The surface_of_revolution entity.
 */
public interface ESurface_of_revolution extends ESwept_surface
{
}
