package quarafen.SAutomotive_design;

/**
 * The fill_area_style_tiles entity.
 */
public interface EFill_area_style_tiles extends EGeometric_representation_item
{
}
