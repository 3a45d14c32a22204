/*
 * Adds parent_face_set, a reference to another connected face set, to the faces and name inherited
 * from CConnected_face_set. It overrides setAll and getAll because its value layout moves name to
 * slot 2 and puts the parent in slot 1, while changeReferences chains to the superclass before
 * checking the parent reference.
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
 * The connected_face_sub_set entity.
 */
public class CConnected_face_sub_set extends CConnected_face_set implements EConnected_face_sub_set
{
	public static final CEntity_definition definition = initEntityDefinition(CConnected_face_sub_set.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute parentFaceSetAttribute = initExplicitAttribute(definition, 2);
	protected Object parentFaceSet;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Identity comparison: only the exact old instance is swapped, leaving an unrelated parent
		// untouched.
		if (parentFaceSet == oldReference)
		{
			parentFaceSet = newReference;
		}
	}

	public boolean testParent_face_set(EConnected_face_sub_set type) throws SdaiException
	{
		return test_instance(parentFaceSet);
	}

	public EConnected_face_set getParent_face_set(EConnected_face_sub_set type) throws SdaiException
	{
		return (EConnected_face_set)get_instance(parentFaceSet);
	}

	public void setParent_face_set(EConnected_face_sub_set type, EConnected_face_set value) throws SdaiException
	{
		// set_instance receives the previous parentFaceSet as well as the new value, and its
		// result becomes the field.
		parentFaceSet = set_instance(parentFaceSet, value);
	}

	public void unsetParent_face_set(EConnected_face_sub_set type) throws SdaiException
	{
		parentFaceSet = unset_instance(parentFaceSet);
	}

	public static EAttribute attributeParent_face_set(EConnected_face_sub_set type) throws SdaiException
	{
		return parentFaceSetAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(cfsFaces);
			cfsFaces = null;
			parentFaceSet = unset_instance(parentFaceSet);
		}
		else
		{
			// Example of the layout shift: CConnected_face_set reads name from slot 1, here it
			// comes from slot 2, with faces still in slot 0 and the parent at position 0 of slot
			// 1; getAll mirrors these indexes.
			name = value.entityValues[2].getString(0);
			cfsFaces = (AFace)value.entityValues[0].getInstanceAggregate(0, cfsFacesAttribute, this);
			parentFaceSet = value.entityValues[1].getInstance(0, this, parentFaceSetAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[0].setInstanceAggregate(0, cfsFaces);
		value.entityValues[1].setInstance(0, parentFaceSet);
	}
}
