/*
 * Extends the geometric representation item with direction ratios held as an A_double aggregate,
 * handled by test, get, create and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.A_double;
import quarafen.lang.SdaiException;

/**
 * The direction entity, with the accessors of its attributes.
 */
public interface EDirection extends EGeometric_representation_item
{
	/**
	 * No setter is declared; create returns the A_double aggregate for this attribute.
	 */
	boolean testDirection_ratios(EDirection type) throws SdaiException;
	A_double getDirection_ratios(EDirection type) throws SdaiException;
	A_double createDirection_ratios(EDirection type) throws SdaiException;
	void unsetDirection_ratios(EDirection type) throws SdaiException;
}
