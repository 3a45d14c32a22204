package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The point_on_curve entity, with the accessors of its attributes.
 */
public interface EPoint_on_curve extends EPoint
{
	/**
	 * Accepts any ECurve, including offset curves and pcurves, since those extend ECurve.
	 */
	boolean testBasis_curve(EPoint_on_curve type) throws SdaiException;
	ECurve getBasis_curve(EPoint_on_curve type) throws SdaiException;
	void setBasis_curve(EPoint_on_curve type, ECurve value) throws SdaiException;
	void unsetBasis_curve(EPoint_on_curve type) throws SdaiException;
}
