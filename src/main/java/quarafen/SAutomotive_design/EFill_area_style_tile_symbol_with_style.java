/*
 * Wraps one annotation symbol occurrence as a tile symbol for fill area tiling. The symbol is its
 * only attribute beyond what EGeometric_representation_item supplies.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The fill_area_style_tile_symbol_with_style entity, with the accessors of its attributes.
 */
public interface EFill_area_style_tile_symbol_with_style extends EGeometric_representation_item
{
	boolean testSymbol(EFill_area_style_tile_symbol_with_style type) throws SdaiException;
	EAnnotation_symbol_occurrence getSymbol(EFill_area_style_tile_symbol_with_style type) throws SdaiException;
	void setSymbol(EFill_area_style_tile_symbol_with_style type, EAnnotation_symbol_occurrence value) throws SdaiException;
	void unsetSymbol(EFill_area_style_tile_symbol_with_style type) throws SdaiException;
}
