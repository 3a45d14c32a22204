package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The trimmed_curve entity, with the accessors of its attributes.
 */
public interface ETrimmed_curve extends EBounded_curve
{
	/**
	 * The basis curve is typed ECurve, so any ECurve or subtype may be set.
	 */
	boolean testBasis_curve(ETrimmed_curve type) throws SdaiException;
	ECurve getBasis_curve(ETrimmed_curve type) throws SdaiException;
	void setBasis_curve(ETrimmed_curve type, ECurve value) throws SdaiException;
	void unsetBasis_curve(ETrimmed_curve type) throws SdaiException;
}
