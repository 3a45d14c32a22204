package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The offset_curve_2d entity, with the accessors of its attributes.
 */
public interface EOffset_curve_2d extends ECurve
{
	/**
	 * Unlike offset_curve_3d, no self_intersect attribute is declared for this curve.
	 */
	boolean testBasis_curve(EOffset_curve_2d type) throws SdaiException;
	ECurve getBasis_curve(EOffset_curve_2d type) throws SdaiException;
	void setBasis_curve(EOffset_curve_2d type, ECurve value) throws SdaiException;
	void unsetBasis_curve(EOffset_curve_2d type) throws SdaiException;
}
