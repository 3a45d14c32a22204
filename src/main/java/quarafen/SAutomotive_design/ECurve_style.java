package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The curve_style entity, with the accessors of its attributes.
 */
public interface ECurve_style extends EFounded_item
{

	boolean testCurve_colour(ECurve_style type) throws SdaiException;
	EColour getCurve_colour(ECurve_style type) throws SdaiException;
	void setCurve_colour(ECurve_style type, EColour value) throws SdaiException;
	void unsetCurve_colour(ECurve_style type) throws SdaiException;

}
