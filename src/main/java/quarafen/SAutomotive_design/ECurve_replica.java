package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The curve_replica entity, with the accessors of its attributes.
 */
public interface ECurve_replica extends ECurve
{
	/**
	 * Typed as ECurve, so a curve_replica can itself serve as another replica's parent.
	 */
	boolean testParent_curve(ECurve_replica type) throws SdaiException;
	ECurve getParent_curve(ECurve_replica type) throws SdaiException;
	void setParent_curve(ECurve_replica type, ECurve value) throws SdaiException;
	void unsetParent_curve(ECurve_replica type) throws SdaiException;
}
