/*
 * Holds the tiles aggregate for the fill_area_style_tiles entity with test, get, create and unset
 * accessors. setAll and getAll copy it, with the inherited name, through a ComplexEntityValue:
 * name at entityValues[2] position 0 and tiles at entityValues[0] position 1. changeReferences
 * runs the superclass step, then changeReferencesAggregate to replace the old instance within the
 * aggregate.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The fill_area_style_tiles entity.
 */
public class CFill_area_style_tiles extends CGeometric_representation_item implements EFill_area_style_tiles
{
	public static final CEntity_definition definition = initEntityDefinition(CFill_area_style_tiles.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute tilesAttribute = initExplicitAttribute(definition, 2);
	protected AFill_area_style_tile_shape_select tiles;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(tiles, oldReference, newReference);
	}

	public boolean testTiles(EFill_area_style_tiles type) throws SdaiException
	{
		return test_aggregate(tiles);
	}

	public AFill_area_style_tile_shape_select getTiles(EFill_area_style_tiles type) throws SdaiException
	{
		return (AFill_area_style_tile_shape_select)get_aggregate(tiles);
	}

	public AFill_area_style_tile_shape_select createTiles(EFill_area_style_tiles type) throws SdaiException
	{
		// The aggregate returned by create_aggregate_class, given the current tiles, the handle,
		// the aggregate class and 0, replaces the field; callers fill the returned object.
		tiles = (AFill_area_style_tile_shape_select)create_aggregate_class(tiles, tilesAttribute, AFill_area_style_tile_shape_select.class, 0);
		return tiles;
	}

	public void unsetTiles(EFill_area_style_tiles type) throws SdaiException
	{
		// Unset first, while the field still holds the aggregate, then drop the field; the null
		// branch of setAll repeats this order.
		unset_aggregate(tiles);
		tiles = null;
	}

	public static EAttribute attributeTiles(EFill_area_style_tiles type) throws SdaiException
	{
		return tilesAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(tiles);
			tiles = null;
		}
		else
		{
			name = value.entityValues[2].getString(0);
			// getInstanceAggregate receives the position, the handle and this owner, and its
			// result is cast to the tiles aggregate type.
			tiles = (AFill_area_style_tile_shape_select)value.entityValues[0].getInstanceAggregate(1, tilesAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[0].setInstanceAggregate(1, tiles);
	}
}
