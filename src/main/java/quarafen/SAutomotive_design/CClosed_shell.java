/*
 * Registers the closed_shell definition and adds no attributes to connected_face_set. It supplies
 * its own mapping of the inherited name and cfsFaces fields to and from a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The closed_shell entity.
 */
public class CClosed_shell extends CConnected_face_set implements EClosed_shell
{
	public static final CEntity_definition definition = initEntityDefinition(CClosed_shell.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			// The face aggregate goes through unset_aggregate before the field is nulled.
			unset_aggregate(cfsFaces);
			cfsFaces = null;
		}
		else
		{
			name = value.entityValues[2].getString(0);
			// The name is in entity value 2 and the faces in entity value 1, slot 0 of each.
			// getAll writes to the same positions.
			cfsFaces = (AFace)value.entityValues[1].getInstanceAggregate(0, cfsFacesAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[1].setInstanceAggregate(0, cfsFaces);
	}
}
