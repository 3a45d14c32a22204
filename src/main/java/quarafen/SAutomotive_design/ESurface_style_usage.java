package quarafen.SAutomotive_design;

/**
 * The surface_style_usage entity.
 */
public interface ESurface_style_usage extends EFounded_item
{
}
