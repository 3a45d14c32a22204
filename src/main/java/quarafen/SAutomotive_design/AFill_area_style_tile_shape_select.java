package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of fill_area_style_tile_shape_select.
 */
public class AFill_area_style_tile_shape_select extends AEntity
{
}
