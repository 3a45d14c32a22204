/*
 * Declares the dimensional exponents entity as seven independent numeric attributes: length, mass,
 * time, electric current, thermodynamic temperature, amount of substance and luminous intensity.
 * Every attribute follows the same pattern of a boolean test, a getter returning a primitive
 * double, a setter taking a double and an unset method, and every one of these accessors takes the
 * instance as a parameter typed as this interface and can throw SdaiException. No accessor ties
 * one exponent to another, so each can be set or unset without affecting the rest.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The dimensional_exponents entity, with the accessors of its attributes.
 */
public interface EDimensional_exponents extends EEntity
{
	/**
	 * Length exponent accessors; values are primitive doubles, so the getter never returns null.
	 */
	boolean testLength_exponent(EDimensional_exponents type) throws SdaiException;
	double getLength_exponent(EDimensional_exponents type) throws SdaiException;
	void setLength_exponent(EDimensional_exponents type, double value) throws SdaiException;
	void unsetLength_exponent(EDimensional_exponents type) throws SdaiException;

	/**
	 * Mass exponent accessors, with the same double-valued signatures as the length exponent.
	 */
	boolean testMass_exponent(EDimensional_exponents type) throws SdaiException;
	double getMass_exponent(EDimensional_exponents type) throws SdaiException;
	void setMass_exponent(EDimensional_exponents type, double value) throws SdaiException;
	void unsetMass_exponent(EDimensional_exponents type) throws SdaiException;

	/**
	 * Time exponent accessors.
	 */
	boolean testTime_exponent(EDimensional_exponents type) throws SdaiException;
	double getTime_exponent(EDimensional_exponents type) throws SdaiException;
	void setTime_exponent(EDimensional_exponents type, double value) throws SdaiException;
	void unsetTime_exponent(EDimensional_exponents type) throws SdaiException;

	/**
	 * Electric current exponent accessors.
	 */
	boolean testElectric_current_exponent(EDimensional_exponents type) throws SdaiException;
	double getElectric_current_exponent(EDimensional_exponents type) throws SdaiException;
	void setElectric_current_exponent(EDimensional_exponents type, double value) throws SdaiException;
	void unsetElectric_current_exponent(EDimensional_exponents type) throws SdaiException;

	/**
	 * Thermodynamic temperature exponent accessors.
	 */
	boolean testThermodynamic_temperature_exponent(EDimensional_exponents type) throws SdaiException;
	double getThermodynamic_temperature_exponent(EDimensional_exponents type) throws SdaiException;
	void setThermodynamic_temperature_exponent(EDimensional_exponents type, double value) throws SdaiException;
	void unsetThermodynamic_temperature_exponent(EDimensional_exponents type) throws SdaiException;

	/**
	 * Amount of substance exponent accessors.
	 */
	boolean testAmount_of_substance_exponent(EDimensional_exponents type) throws SdaiException;
	double getAmount_of_substance_exponent(EDimensional_exponents type) throws SdaiException;
	void setAmount_of_substance_exponent(EDimensional_exponents type, double value) throws SdaiException;
	void unsetAmount_of_substance_exponent(EDimensional_exponents type) throws SdaiException;

	/**
	 * Luminous intensity exponent accessors, the last of the seven exponent attributes.
	 */
	boolean testLuminous_intensity_exponent(EDimensional_exponents type) throws SdaiException;
	double getLuminous_intensity_exponent(EDimensional_exponents type) throws SdaiException;
	void setLuminous_intensity_exponent(EDimensional_exponents type, double value) throws SdaiException;
	void unsetLuminous_intensity_exponent(EDimensional_exponents type) throws SdaiException;
}
