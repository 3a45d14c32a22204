/*
 * Keeps the tile shapes of a tiled fill in an AFill_area_style_tile_shape_select aggregate, which
 * createTiles supplies because there is no setter for it.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The fill_area_style_tiles entity, with the accessors of its attributes.
 */
public interface EFill_area_style_tiles extends EGeometric_representation_item
{
	boolean testTiles(EFill_area_style_tiles type) throws SdaiException;
	AFill_area_style_tile_shape_select getTiles(EFill_area_style_tiles type) throws SdaiException;
	AFill_area_style_tile_shape_select createTiles(EFill_area_style_tiles type) throws SdaiException;
	void unsetTiles(EFill_area_style_tiles type) throws SdaiException;
}
