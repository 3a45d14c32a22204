/*
 * Keeps the fill styles of a fill area style in an AFill_style_select aggregate and inherits the
 * derived users attribute from EFounded_item.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The fill_area_style entity, with the accessors of its attributes.
 */
public interface EFill_area_style extends EFounded_item
{
	boolean testFill_styles(EFill_area_style type) throws SdaiException;
	AFill_style_select getFill_styles(EFill_area_style type) throws SdaiException;
	AFill_style_select createFill_styles(EFill_area_style type) throws SdaiException;
	void unsetFill_styles(EFill_area_style type) throws SdaiException;
}
