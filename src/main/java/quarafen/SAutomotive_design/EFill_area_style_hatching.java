package quarafen.SAutomotive_design;

/**
 * The fill_area_style_hatching entity.
 */
public interface EFill_area_style_hatching extends EGeometric_representation_item
{
}
