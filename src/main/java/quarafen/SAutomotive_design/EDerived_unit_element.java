/*
 * Gives the derived unit element a named unit reference and a numeric exponent, each with test,
 * get, set and unset accessors that throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The derived_unit_element entity, with the accessors of its attributes.
 */
public interface EDerived_unit_element extends EEntity
{
	/**
	 * The unit accessors take and return a named unit.
	 */
	boolean testUnit(EDerived_unit_element type) throws SdaiException;
	ENamed_unit getUnit(EDerived_unit_element type) throws SdaiException;
	void setUnit(EDerived_unit_element type, ENamed_unit value) throws SdaiException;
	void unsetUnit(EDerived_unit_element type) throws SdaiException;

	/**
	 * The exponent is a primitive double, so its getter cannot hand back null.
	 */
	boolean testExponent(EDerived_unit_element type) throws SdaiException;
	double getExponent(EDerived_unit_element type) throws SdaiException;
	void setExponent(EDerived_unit_element type, double value) throws SdaiException;
	void unsetExponent(EDerived_unit_element type) throws SdaiException;
}
