/*
 * Holds seven numeric exponent attributes of the dimensional_exponents entity as plain doubles,
 * one per explicit attribute index 0 through 6. Each attribute has test, get, set and unset
 * methods that pass the field through the inherited test_double, get_double, set_double and
 * unset_double helpers, plus a static accessor for its attribute descriptor. setAll and getAll
 * move all seven between the fields and positions 0 to 6 of partial value 0 of a
 * ComplexEntityValue, in the same order as the descriptor indices.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The dimensional_exponents entity.
 */
public class CDimensional_exponents extends CEntity implements EDimensional_exponents
{
	/**
	 * Dictionary definition shared by every instance. The attribute descriptors below are built
	 * from it, and Java runs static initialisers in textual order, so it must stay above them.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CDimensional_exponents.class, SAutomotive_design.ss);
	/**
	 * Each descriptor's index (here 0) matches the position that setAll and getAll use inside
	 * partial value 0 for the same attribute.
	 */
	protected static final CExplicit_attribute lengthExponentAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Double.NaN is the stored form of no value: fields start at it and setAll(null) restores it.
	 */
	protected double lengthExponent = Double.NaN;
	protected static final CExplicit_attribute massExponentAttribute = initExplicitAttribute(definition, 1);
	protected double massExponent = Double.NaN;
	protected static final CExplicit_attribute timeExponentAttribute = initExplicitAttribute(definition, 2);
	protected double timeExponent = Double.NaN;
	protected static final CExplicit_attribute electricCurrentExponentAttribute = initExplicitAttribute(definition, 3);
	protected double electricCurrentExponent = Double.NaN;
	protected static final CExplicit_attribute thermodynamicTemperatureExponentAttribute = initExplicitAttribute(definition, 4);
	protected double thermodynamicTemperatureExponent = Double.NaN;
	protected static final CExplicit_attribute amountOfSubstanceExponentAttribute = initExplicitAttribute(definition, 5);
	protected double amountOfSubstanceExponent = Double.NaN;
	protected static final CExplicit_attribute luminousIntensityExponentAttribute = initExplicitAttribute(definition, 6);
	protected double luminousIntensityExponent = Double.NaN;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Empty because every attribute is a double, so there is no entity reference to redirect.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}

	/**
	 * Reports whether lengthExponent holds a value, as judged by test_double on the stored double.
	 */
	public boolean testLength_exponent(EDimensional_exponents type) throws SdaiException
	{
		return test_double(lengthExponent);
	}

	/**
	 * Returns the stored exponent through get_double rather than reading the raw field.
	 */
	public double getLength_exponent(EDimensional_exponents type) throws SdaiException
	{
		return get_double(lengthExponent);
	}

	/**
	 * Stores the value returned by set_double, not the argument itself, so whatever that helper
	 * returns is what getAll later writes.
	 */
	public void setLength_exponent(EDimensional_exponents type, double value) throws SdaiException
	{
		lengthExponent = set_double(value);
	}

	/**
	 * Resets the field to the result of unset_double instead of assigning NaN directly.
	 */
	public void unsetLength_exponent(EDimensional_exponents type) throws SdaiException
	{
		lengthExponent = unset_double();
	}

	/**
	 * Static, so callers can obtain the length descriptor without an instance; every instance
	 * shares the same descriptor object.
	 */
	public static EAttribute attributeLength_exponent(EDimensional_exponents type) throws SdaiException
	{
		return lengthExponentAttribute;
	}

	/**
	 * The mass, time, electric current, thermodynamic temperature, amount of substance and
	 * luminous intensity groups below repeat the length pattern, using attribute indices 1 to 6.
	 */
	public boolean testMass_exponent(EDimensional_exponents type) throws SdaiException
	{
		return test_double(massExponent);
	}

	public double getMass_exponent(EDimensional_exponents type) throws SdaiException
	{
		return get_double(massExponent);
	}

	public void setMass_exponent(EDimensional_exponents type, double value) throws SdaiException
	{
		massExponent = set_double(value);
	}

	public void unsetMass_exponent(EDimensional_exponents type) throws SdaiException
	{
		massExponent = unset_double();
	}

	public static EAttribute attributeMass_exponent(EDimensional_exponents type) throws SdaiException
	{
		return massExponentAttribute;
	}

	public boolean testTime_exponent(EDimensional_exponents type) throws SdaiException
	{
		return test_double(timeExponent);
	}

	public double getTime_exponent(EDimensional_exponents type) throws SdaiException
	{
		return get_double(timeExponent);
	}

	public void setTime_exponent(EDimensional_exponents type, double value) throws SdaiException
	{
		timeExponent = set_double(value);
	}

	public void unsetTime_exponent(EDimensional_exponents type) throws SdaiException
	{
		timeExponent = unset_double();
	}

	public static EAttribute attributeTime_exponent(EDimensional_exponents type) throws SdaiException
	{
		return timeExponentAttribute;
	}

	public boolean testElectric_current_exponent(EDimensional_exponents type) throws SdaiException
	{
		return test_double(electricCurrentExponent);
	}

	public double getElectric_current_exponent(EDimensional_exponents type) throws SdaiException
	{
		return get_double(electricCurrentExponent);
	}

	public void setElectric_current_exponent(EDimensional_exponents type, double value) throws SdaiException
	{
		electricCurrentExponent = set_double(value);
	}

	public void unsetElectric_current_exponent(EDimensional_exponents type) throws SdaiException
	{
		electricCurrentExponent = unset_double();
	}

	public static EAttribute attributeElectric_current_exponent(EDimensional_exponents type) throws SdaiException
	{
		return electricCurrentExponentAttribute;
	}

	/**
	 * Index 4: setAll reads this exponent with getDouble(4) and getAll writes it with
	 * setDouble(4).
	 */
	public boolean testThermodynamic_temperature_exponent(EDimensional_exponents type) throws SdaiException
	{
		return test_double(thermodynamicTemperatureExponent);
	}

	public double getThermodynamic_temperature_exponent(EDimensional_exponents type) throws SdaiException
	{
		return get_double(thermodynamicTemperatureExponent);
	}

	public void setThermodynamic_temperature_exponent(EDimensional_exponents type, double value) throws SdaiException
	{
		thermodynamicTemperatureExponent = set_double(value);
	}

	public void unsetThermodynamic_temperature_exponent(EDimensional_exponents type) throws SdaiException
	{
		thermodynamicTemperatureExponent = unset_double();
	}

	public static EAttribute attributeThermodynamic_temperature_exponent(EDimensional_exponents type) throws SdaiException
	{
		return thermodynamicTemperatureExponentAttribute;
	}

	public boolean testAmount_of_substance_exponent(EDimensional_exponents type) throws SdaiException
	{
		return test_double(amountOfSubstanceExponent);
	}

	public double getAmount_of_substance_exponent(EDimensional_exponents type) throws SdaiException
	{
		return get_double(amountOfSubstanceExponent);
	}

	public void setAmount_of_substance_exponent(EDimensional_exponents type, double value) throws SdaiException
	{
		amountOfSubstanceExponent = set_double(value);
	}

	public void unsetAmount_of_substance_exponent(EDimensional_exponents type) throws SdaiException
	{
		amountOfSubstanceExponent = unset_double();
	}

	public static EAttribute attributeAmount_of_substance_exponent(EDimensional_exponents type) throws SdaiException
	{
		return amountOfSubstanceExponentAttribute;
	}

	public boolean testLuminous_intensity_exponent(EDimensional_exponents type) throws SdaiException
	{
		return test_double(luminousIntensityExponent);
	}

	public double getLuminous_intensity_exponent(EDimensional_exponents type) throws SdaiException
	{
		return get_double(luminousIntensityExponent);
	}

	public void setLuminous_intensity_exponent(EDimensional_exponents type, double value) throws SdaiException
	{
		luminousIntensityExponent = set_double(value);
	}

	public void unsetLuminous_intensity_exponent(EDimensional_exponents type) throws SdaiException
	{
		luminousIntensityExponent = unset_double();
	}

	public static EAttribute attributeLuminous_intensity_exponent(EDimensional_exponents type) throws SdaiException
	{
		return luminousIntensityExponentAttribute;
	}

	/**
	 * Loads all seven exponents at once from a complex value, or clears them all when passed null.
	 */
	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// Null resets each field to NaN directly, the same value the field initialisers use,
			// so a cleared instance matches a freshly created one.
			lengthExponent = Double.NaN;
			massExponent = Double.NaN;
			timeExponent = Double.NaN;
			electricCurrentExponent = Double.NaN;
			thermodynamicTemperatureExponent = Double.NaN;
			amountOfSubstanceExponent = Double.NaN;
			luminousIntensityExponent = Double.NaN;
		}
		else
		{
			// All seven come from partial value 0, and each position argument equals that
			// attribute's descriptor index; for example, getDouble(4) fills
			// thermodynamicTemperatureExponent, whose descriptor was built with index 4.
			lengthExponent = value.entityValues[0].getDouble(0);
			massExponent = value.entityValues[0].getDouble(1);
			timeExponent = value.entityValues[0].getDouble(2);
			electricCurrentExponent = value.entityValues[0].getDouble(3);
			thermodynamicTemperatureExponent = value.entityValues[0].getDouble(4);
			amountOfSubstanceExponent = value.entityValues[0].getDouble(5);
			luminousIntensityExponent = value.entityValues[0].getDouble(6);
		}
	}

	/**
	 * Writes every field back, including NaN for unset ones, to the same positions that setAll
	 * reads, so the two methods stay in step.
	 */
	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setDouble(0, lengthExponent);
		value.entityValues[0].setDouble(1, massExponent);
		value.entityValues[0].setDouble(2, timeExponent);
		value.entityValues[0].setDouble(3, electricCurrentExponent);
		value.entityValues[0].setDouble(4, thermodynamicTemperatureExponent);
		value.entityValues[0].setDouble(5, amountOfSubstanceExponent);
		value.entityValues[0].setDouble(6, luminousIntensityExponent);
	}
}
