/*
 * Represents a rotation by an angle about a direction: one instance reference to an EDirection and
 * one double angle. The reference goes through the *_instance helpers, while the angle is a
 * primitive double whose initial value, and the value setAll(null) writes, is NaN. setAll and
 * getAll map the direction to slot 0 and the angle to slot 1 of the first partial value.
 * changeReferences only considers the direction, since a double cannot hold an instance.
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
 * The rotation_about_direction entity.
 */
public class CRotation_about_direction extends CEntity implements ERotation_about_direction
{
	public static final CEntity_definition definition = initEntityDefinition(CRotation_about_direction.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute directionOfAxisAttribute = initExplicitAttribute(definition, 0);
	protected Object directionOfAxis;
	protected static final CExplicit_attribute rotationAngleAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Starts as NaN, and setAll(null) writes NaN back, so a new entity and a cleared one hold the
	 * same value.
	 */
	protected double rotationAngle = Double.NaN;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (directionOfAxis == oldReference)
		{
			directionOfAxis = newReference;
		}
	}

	public boolean testDirection_of_axis(ERotation_about_direction type) throws SdaiException
	{
		return test_instance(directionOfAxis);
	}

	public EDirection getDirection_of_axis(ERotation_about_direction type) throws SdaiException
	{
		return (EDirection)get_instance(directionOfAxis);
	}

	public void setDirection_of_axis(ERotation_about_direction type, EDirection value) throws SdaiException
	{
		directionOfAxis = set_instance(directionOfAxis, value);
	}

	public void unsetDirection_of_axis(ERotation_about_direction type) throws SdaiException
	{
		directionOfAxis = unset_instance(directionOfAxis);
	}

	public static EAttribute attributeDirection_of_axis(ERotation_about_direction type) throws SdaiException
	{
		return directionOfAxisAttribute;
	}

	public boolean testRotation_angle(ERotation_about_direction type) throws SdaiException
	{
		return test_double(rotationAngle);
	}

	public double getRotation_angle(ERotation_about_direction type) throws SdaiException
	{
		return get_double(rotationAngle);
	}

	public void setRotation_angle(ERotation_about_direction type, double value) throws SdaiException
	{
		// Unlike set_instance, set_double takes only the new value, not the current field.
		rotationAngle = set_double(value);
	}

	public void unsetRotation_angle(ERotation_about_direction type) throws SdaiException
	{
		rotationAngle = unset_double();
	}

	public static EAttribute attributeRotation_angle(ERotation_about_direction type) throws SdaiException
	{
		return rotationAngleAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			directionOfAxis = unset_instance(directionOfAxis);
			// Assigns NaN directly instead of calling unset_double, matching the field's
			// initializer.
			rotationAngle = Double.NaN;
		}
		else
		{
			directionOfAxis = value.entityValues[0].getInstance(0, this, directionOfAxisAttribute);
			// Slot 1 is read with getDouble; getAll writes it back with setDouble to the same
			// slot.
			rotationAngle = value.entityValues[0].getDouble(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, directionOfAxis);
		value.entityValues[0].setDouble(1, rotationAngle);
	}
}
