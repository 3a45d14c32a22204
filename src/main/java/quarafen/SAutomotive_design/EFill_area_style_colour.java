/*
 * Pairs a fill area style with a single colour, which is read and written through the fill_colour
 * accessors as an EColour value.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The fill_area_style_colour entity, with the accessors of its attributes.
 */
public interface EFill_area_style_colour extends EEntity
{
	boolean testFill_colour(EFill_area_style_colour type) throws SdaiException;
	EColour getFill_colour(EFill_area_style_colour type) throws SdaiException;
	void setFill_colour(EFill_area_style_colour type, EColour value) throws SdaiException;
	void unsetFill_colour(EFill_area_style_colour type) throws SdaiException;
}
