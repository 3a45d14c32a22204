/*
 * Gives a geometric representation item a direction and a magnitude, each accessed through test,
 * get, set and unset.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The vector entity, with the accessors of its attributes.
 */
public interface EVector extends EGeometric_representation_item
{
	boolean testOrientation(EVector type) throws SdaiException;
	EDirection getOrientation(EVector type) throws SdaiException;
	void setOrientation(EVector type, EDirection value) throws SdaiException;
	void unsetOrientation(EVector type) throws SdaiException;

	boolean testMagnitude(EVector type) throws SdaiException;
	/**
	 * Magnitude is a Java double, so it holds a floating-point number rather than an entity
	 * reference like orientation.
	 */
	double getMagnitude(EVector type) throws SdaiException;
	void setMagnitude(EVector type, double value) throws SdaiException;
	void unsetMagnitude(EVector type) throws SdaiException;
}
