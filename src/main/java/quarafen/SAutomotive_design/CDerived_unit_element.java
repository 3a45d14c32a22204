/*
 * Models one element of a derived unit: a reference to a named unit and a numeric exponent. The
 * unit goes through the inherited instance helpers and is redirected by changeReferences. The
 * exponent is a double that starts as NaN and goes through the double helpers. setAll and getAll
 * copy both through slots 0 and 1 of entityValues[0].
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
 * The derived_unit_element entity.
 */
public class CDerived_unit_element extends CEntity implements EDerived_unit_element
{
	public static final CEntity_definition definition = initEntityDefinition(CDerived_unit_element.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute unitAttribute = initExplicitAttribute(definition, 0);
	protected Object unit;
	protected static final CExplicit_attribute exponentAttribute = initExplicitAttribute(definition, 1);
	/**
	 * NaN is both the starting value and the one setAll restores on null, so a cleared element
	 * matches a fresh one.
	 */
	protected double exponent = Double.NaN;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Only the unit is checked, since the exponent is a primitive double and cannot refer to
		// an entity.
		if (unit == oldReference)
		{
			unit = newReference;
		}
	}

	public boolean testUnit(EDerived_unit_element type) throws SdaiException
	{
		return test_instance(unit);
	}

	public ENamed_unit getUnit(EDerived_unit_element type) throws SdaiException
	{
		return (ENamed_unit)get_instance(unit);
	}

	public void setUnit(EDerived_unit_element type, ENamed_unit value) throws SdaiException
	{
		unit = set_instance(unit, value);
	}

	public void unsetUnit(EDerived_unit_element type) throws SdaiException
	{
		unit = unset_instance(unit);
	}

	public static EAttribute attributeUnit(EDerived_unit_element type) throws SdaiException
	{
		return unitAttribute;
	}

	public boolean testExponent(EDerived_unit_element type) throws SdaiException
	{
		return test_double(exponent);
	}

	public double getExponent(EDerived_unit_element type) throws SdaiException
	{
		return get_double(exponent);
	}

	public void setExponent(EDerived_unit_element type, double value) throws SdaiException
	{
		exponent = set_double(value);
	}

	public void unsetExponent(EDerived_unit_element type) throws SdaiException
	{
		exponent = unset_double();
	}

	public static EAttribute attributeExponent(EDerived_unit_element type) throws SdaiException
	{
		return exponentAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			unit = unset_instance(unit);
			// NaN is assigned directly rather than through unset_double, matching the field
			// initializer.
			exponent = Double.NaN;
		}
		else
		{
			unit = value.entityValues[0].getInstance(0, this, unitAttribute);
			// For example, an element loaded with exponent 2.0 keeps 2.0 here, and getAll writes
			// 2.0 back into slot 1.
			exponent = value.entityValues[0].getDouble(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, unit);
		value.entityValues[0].setDouble(1, exponent);
	}
}
