/*
 * Declares accessors for two attributes: marker_size, and marker_colour, which is typed as
 * EColour.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The point_style entity, with the accessors of its attributes.
 */
public interface EPoint_style extends EFounded_item
{
	/**
	 * Like value_component in EMeasure_with_unit, marker_size has only an int-returning test and
	 * an unset here, with no getter or setter.
	 */
	int testMarker_size(EPoint_style type) throws SdaiException;
	void unsetMarker_size(EPoint_style type) throws SdaiException;

	boolean testMarker_colour(EPoint_style type) throws SdaiException;
	EColour getMarker_colour(EPoint_style type) throws SdaiException;
	void setMarker_colour(EPoint_style type, EColour value) throws SdaiException;
	void unsetMarker_colour(EPoint_style type) throws SdaiException;
}
