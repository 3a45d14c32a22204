/*
 * Declares two accessor groups on an ECurve subtype: basis_curve, itself typed as ECurve, and
 * self_intersect, which is read and written as an int rather than a boolean.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The offset_curve_3d entity, with the accessors of its attributes.
 */
public interface EOffset_curve_3d extends ECurve
{
	/**
	 * Because basis_curve is typed as ECurve and this interface extends ECurve, an offset curve
	 * can be the basis of another offset curve.
	 */
	boolean testBasis_curve(EOffset_curve_3d type) throws SdaiException;
	ECurve getBasis_curve(EOffset_curve_3d type) throws SdaiException;
	void setBasis_curve(EOffset_curve_3d type, ECurve value) throws SdaiException;
	void unsetBasis_curve(EOffset_curve_3d type) throws SdaiException;

	boolean testSelf_intersect(EOffset_curve_3d type) throws SdaiException;
	int getSelf_intersect(EOffset_curve_3d type) throws SdaiException;
	void setSelf_intersect(EOffset_curve_3d type, int value) throws SdaiException;
	void unsetSelf_intersect(EOffset_curve_3d type) throws SdaiException;
}
