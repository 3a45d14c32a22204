/*
 * Represents a swept_face_solid instance, holding an inherited name string and a reference to a
 * face surface. Each value has test, get, set and unset accessors, plus a static lookup of its
 * attribute descriptor. setAll fills the fields from a ComplexEntityValue and getAll copies them
 * back out, so the two must agree on every slot. changeReferences redirects the face reference
 * when the instance it points to is swapped for another.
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
 * The swept_face_solid entity.
 */
public class CSwept_face_solid extends CSolid_model implements ESwept_face_solid
{
	/**
	 * Declared before the attribute descriptors because their static initializers read it, and
	 * Java runs static initializers in textual order.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CSwept_face_solid.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	protected static final CExplicit_attribute sweptFaceAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Typed Object rather than EFace_surface, so getSwept_face casts on the way out; a stored
	 * value of another type would raise ClassCastException there.
	 */
	protected Object sweptFace;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Compares by identity, so only the exact instance being replaced is redirected; the super
		// call above has already handled the inherited reference fields.
		if (sweptFace == oldReference)
		{
			sweptFace = newReference;
		}
	}

	public boolean testName(ERepresentation_item type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(ERepresentation_item type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(ERepresentation_item type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(ERepresentation_item type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(ERepresentation_item type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testSwept_face(ESwept_face_solid type) throws SdaiException
	{
		return test_instance(sweptFace);
	}

	public EFace_surface getSwept_face(ESwept_face_solid type) throws SdaiException
	{
		// The raw field goes through get_instance before the cast, so the accessor never reads the
		// field directly.
		return (EFace_surface)get_instance(sweptFace);
	}

	public void setSwept_face(ESwept_face_solid type, EFace_surface value) throws SdaiException
	{
		// The current value is passed in along with the new one, so the helper sees both sides of
		// the change.
		sweptFace = set_instance(sweptFace, value);
	}

	public void unsetSwept_face(ESwept_face_solid type) throws SdaiException
	{
		sweptFace = unset_instance(sweptFace);
	}

	/**
	 * The type argument is not read; every call returns the same static descriptor.
	 */
	public static EAttribute attributeSwept_face(ESwept_face_solid type) throws SdaiException
	{
		return sweptFaceAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value resets the entity: the name becomes null and the face reference is cleared
		// through unset_instance.
		if (value == null)
		{
			name = null;
			name = null;
			sweptFace = unset_instance(sweptFace);
		}
		else
		{
			name = value.entityValues[1].getString(0);
			name = value.entityValues[1].getString(0);
			// The face reference is read from position 0 of entity value 3, with this object and
			// the descriptor passed along to the helper.
			sweptFace = value.entityValues[3].getInstance(0, this, sweptFaceAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Mirrors setAll slot for slot; changing a slot index in one method means changing it in
		// the other.
		value.entityValues[1].setString(0, name);
		value.entityValues[1].setString(0, name);
		value.entityValues[3].setInstance(0, sweptFace);
	}
}
