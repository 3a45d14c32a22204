/*
 * Gives the curve style three attributes: a font, a width and a colour, each with accessors that
 * throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The curve_style entity, with the accessors of its attributes.
 */
public interface ECurve_style extends EFounded_item
{
	/**
	 * The font is typed as a plain entity, so the Java signature accepts any entity as its value.
	 */
	boolean testCurve_font(ECurve_style type) throws SdaiException;
	EEntity getCurve_font(ECurve_style type) throws SdaiException;
	void setCurve_font(ECurve_style type, EEntity value) throws SdaiException;
	void unsetCurve_font(ECurve_style type) throws SdaiException;

	/**
	 * Width has only an int-returning test and an unset method; no getter or setter for it is
	 * declared here.
	 */
	int testCurve_width(ECurve_style type) throws SdaiException;
	void unsetCurve_width(ECurve_style type) throws SdaiException;

	boolean testCurve_colour(ECurve_style type) throws SdaiException;
	EColour getCurve_colour(ECurve_style type) throws SdaiException;
	void setCurve_colour(ECurve_style type, EColour value) throws SdaiException;
	void unsetCurve_colour(ECurve_style type) throws SdaiException;
}
