/*
 * Keeps the cfs_faces aggregate of faces for a connected face set along with the inherited name,
 * exposing test, get, create and unset accessors and moving both values to and from a
 * ComplexEntityValue. CConnected_face_sub_set reads and writes cfsFaces and cfsFacesAttribute
 * directly, so their names and protected access are relied on by that subclass.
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
 * The connected_face_set entity.
 */
public class CConnected_face_set extends CTopological_representation_item implements EConnected_face_set
{
	public static final CEntity_definition definition = initEntityDefinition(CConnected_face_set.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute cfsFacesAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Null until createCfs_faces or setAll assigns it; cleared to null after unset_aggregate.
	 */
	protected AFace cfsFaces;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Redirection of matching face entries is delegated to changeReferencesAggregate after the
		// superclass's own fields.
		changeReferencesAggregate(cfsFaces, oldReference, newReference);
	}

	public boolean testCfs_faces(EConnected_face_set type) throws SdaiException
	{
		return test_aggregate(cfsFaces);
	}

	public AFace getCfs_faces(EConnected_face_set type) throws SdaiException
	{
		return (AFace)get_aggregate(cfsFaces);
	}

	public AFace createCfs_faces(EConnected_face_set type) throws SdaiException
	{
		cfsFaces = (AFace)create_aggregate_class(cfsFaces, cfsFacesAttribute, AFace.class, 0);
		return cfsFaces;
	}

	public void unsetCfs_faces(EConnected_face_set type) throws SdaiException
	{
		unset_aggregate(cfsFaces);
		cfsFaces = null;
	}

	public static EAttribute attributeCfs_faces(EConnected_face_set type) throws SdaiException
	{
		return cfsFacesAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(cfsFaces);
			cfsFaces = null;
		}
		else
		{
			// Slot 1 holds name and slot 0 the faces; CConnected_face_sub_set lays out its value
			// differently and overrides both methods.
			name = value.entityValues[1].getString(0);
			cfsFaces = (AFace)value.entityValues[0].getInstanceAggregate(0, cfsFacesAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[0].setInstanceAggregate(0, cfsFaces);
	}
}
