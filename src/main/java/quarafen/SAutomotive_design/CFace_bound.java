/*
 * Binds face_bound to a Java class that extends CTopological_representation_item with a bound loop
 * and an orientation flag. The bound reference goes through the base-class instance helpers.
 * Orientation is stored as an int and goes through the boolean helpers, which convert between that
 * int and the boolean the accessors expose. changeReferences redirects bound after the superclass
 * pass. setAll and getAll move the inherited name, bound and orientation between two partial
 * values of a ComplexEntityValue.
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
 * The face_bound entity.
 */
public class CFace_bound extends CTopological_representation_item implements EFace_bound
{
	public static final CEntity_definition definition = initEntityDefinition(CFace_bound.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute boundAttribute = initExplicitAttribute(definition, 1);
	protected Object bound;
	protected static final CExplicit_attribute orientationAttribute = initExplicitAttribute(definition, 2);
	/**
	 * An int rather than a boolean, because set_boolean and unset_boolean both return int codes;
	 * setAll writes 0 when given no value.
	 */
	protected int orientation;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (bound == oldReference)
		{
			bound = newReference;
		}
	}

	public boolean testBound(EFace_bound type) throws SdaiException
	{
		return test_instance(bound);
	}

	public ELoop getBound(EFace_bound type) throws SdaiException
	{
		return (ELoop)get_instance(bound);
	}

	public void setBound(EFace_bound type, ELoop value) throws SdaiException
	{
		bound = set_instance(bound, value);
	}

	public void unsetBound(EFace_bound type) throws SdaiException
	{
		bound = unset_instance(bound);
	}

	public static EAttribute attributeBound(EFace_bound type) throws SdaiException
	{
		return boundAttribute;
	}

	public boolean testOrientation(EFace_bound type) throws SdaiException
	{
		return test_boolean(orientation);
	}

	public boolean getOrientation(EFace_bound type) throws SdaiException
	{
		return get_boolean(orientation);
	}

	public void setOrientation(EFace_bound type, boolean value) throws SdaiException
	{
		orientation = set_boolean(value);
	}

	public void unsetOrientation(EFace_bound type) throws SdaiException
	{
		orientation = unset_boolean();
	}

	public static EAttribute attributeOrientation(EFace_bound type) throws SdaiException
	{
		return orientationAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			bound = unset_instance(bound);
			orientation = 0;
		}
		else
		{
			// Name comes from slot 0 of partial value 1, and bound and orientation from slots 0
			// and 1 of partial value 0; getAll writes to the same slots.
			name = value.entityValues[1].getString(0);
			bound = value.entityValues[0].getInstance(0, this, boundAttribute);
			orientation = value.entityValues[0].getBoolean(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[0].setInstance(0, bound);
		value.entityValues[0].setBoolean(1, orientation);
	}
}
