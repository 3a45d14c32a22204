/*
 * Maps the subface entity onto Java. It adds one explicit attribute, a reference to a parent face,
 * to the fields inherited from CFace, and exposes test, get, set and unset accessors for it
 * through the inherited instance helpers. setAll and getAll copy name, bounds and parent face
 * between the object's fields and a ComplexEntityValue, addressing each value by a partial-entity
 * slot in entityValues and a position inside that slot. changeReferences lets CFace retarget its
 * own fields first and then retargets the parent face.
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
 * The subface entity.
 */
public class CSubface extends CFace implements ESubface
{
	public static final CEntity_definition definition = initEntityDefinition(CSubface.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute parentFaceAttribute = initExplicitAttribute(definition, 2);
	/**
	 * Stored as Object and cast to EFace only in getParent_face, after passing through
	 * get_instance.
	 */
	protected Object parentFace;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Identity comparison, so only the exact old instance object is replaced; an equal but
		// distinct object is left alone.
		if (parentFace == oldReference)
		{
			parentFace = newReference;
		}
	}

	public boolean testParent_face(ESubface type) throws SdaiException
	{
		return test_instance(parentFace);
	}

	public EFace getParent_face(ESubface type) throws SdaiException
	{
		return (EFace)get_instance(parentFace);
	}

	public void setParent_face(ESubface type, EFace value) throws SdaiException
	{
		parentFace = set_instance(parentFace, value);
	}

	public void unsetParent_face(ESubface type) throws SdaiException
	{
		parentFace = unset_instance(parentFace);
	}

	public static EAttribute attributeParent_face(ESubface type) throws SdaiException
	{
		return parentFaceAttribute;
	}

	/**
	 * With null, bounds is released through unset_aggregate before the field is dropped, and the
	 * parent face goes through unset_instance. Otherwise bounds is read from partial 0, name from
	 * partial 1 and parent face from partial 2, each at position 0.
	 */
	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(bounds);
			bounds = null;
			parentFace = unset_instance(parentFace);
		}
		else
		{
			name = value.entityValues[1].getString(0);
			bounds = (AFace_bound)value.entityValues[0].getInstanceAggregate(0, boundsAttribute, this);
			parentFace = value.entityValues[2].getInstance(0, this, parentFaceAttribute);
		}
	}

	/**
	 * Writes the same slots and positions that setAll reads, so a value filled here and passed
	 * back to setAll restores all three fields.
	 */
	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[0].setInstanceAggregate(0, bounds);
		value.entityValues[2].setInstance(0, parentFace);
	}
}
