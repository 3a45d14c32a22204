/*
 * Implements the vector entity, adding an orientation reference and a magnitude number to the
 * inherited name. orientation goes through the instance helpers and is read back as an EDirection,
 * while magnitude goes through the double helpers. setAll and getAll move name through partial
 * value 1 and the two new attributes through partial value 2 of a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The vector entity.
 */
public class CVector extends CGeometric_representation_item implements EVector
{
	public static final CEntity_definition definition = initEntityDefinition(CVector.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute orientationAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Held as an Object and compared by identity in changeReferences when a referenced instance is
	 * replaced.
	 */
	protected Object orientation;
	protected static final CExplicit_attribute magnitudeAttribute = initExplicitAttribute(definition, 2);
	/**
	 * Starts as NaN, the same value setAll stores when cleared, so a fresh vector and a cleared
	 * one hold the same magnitude.
	 */
	protected double magnitude = Double.NaN;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Replaced only when it is the exact object being swapped out; any other orientation is
		// left as it is.
		if (orientation == oldReference)
		{
			orientation = newReference;
		}
	}

	public boolean testOrientation(EVector type) throws SdaiException
	{
		return test_instance(orientation);
	}

	public EDirection getOrientation(EVector type) throws SdaiException
	{
		return (EDirection)get_instance(orientation);
	}

	public void setOrientation(EVector type, EDirection value) throws SdaiException
	{
		orientation = set_instance(orientation, value);
	}

	public void unsetOrientation(EVector type) throws SdaiException
	{
		orientation = unset_instance(orientation);
	}

	public static EAttribute attributeOrientation(EVector type) throws SdaiException
	{
		return orientationAttribute;
	}

	public boolean testMagnitude(EVector type) throws SdaiException
	{
		return test_double(magnitude);
	}

	public double getMagnitude(EVector type) throws SdaiException
	{
		return get_double(magnitude);
	}

	public void setMagnitude(EVector type, double value) throws SdaiException
	{
		magnitude = set_double(value);
	}

	public void unsetMagnitude(EVector type) throws SdaiException
	{
		magnitude = unset_double();
	}

	public static EAttribute attributeMagnitude(EVector type) throws SdaiException
	{
		return magnitudeAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			orientation = unset_instance(orientation);
			// Reset straight to NaN, matching the field's starting value, rather than through
			// unset_double.
			magnitude = Double.NaN;
		}
		else
		{
			// Here partial value 1 carries name, and partial value 2 carries orientation at 0 and
			// magnitude at 1; getAll writes to the same spots.
			name = value.entityValues[1].getString(0);
			orientation = value.entityValues[2].getInstance(0, this, orientationAttribute);
			magnitude = value.entityValues[2].getDouble(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[2].setInstance(0, orientation);
		value.entityValues[2].setDouble(1, magnitude);
	}
}
