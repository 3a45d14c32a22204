package quarafen.SAutomotive_design;

/**
 * The curve_style_font entity.
 */
public interface ECurve_style_font extends EFounded_item
{
}
