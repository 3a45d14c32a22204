/*
 * Adds a Coordinates attribute, an A_double aggregate, to the point entity it extends.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.A_double;
import quarafen.lang.SdaiException;

/**
 * The cartesian_point entity, with the accessors of its attributes.
 */
public interface ECartesian_point extends EPoint
{
	boolean testCoordinates(ECartesian_point type) throws SdaiException;
	A_double getCoordinates(ECartesian_point type) throws SdaiException;
	/**
	 * No setter is declared for Coordinates; createCoordinates returns the A_double aggregate.
	 */
	A_double createCoordinates(ECartesian_point type) throws SdaiException;
	void unsetCoordinates(ECartesian_point type) throws SdaiException;
}
