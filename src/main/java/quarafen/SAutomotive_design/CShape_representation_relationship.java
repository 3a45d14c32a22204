/*
 * Gives shape_representation_relationship its own definition while keeping the four fields
 * declared by CRepresentation_relationship: name, description and the two references rep1 and
 * rep2. setAll and getAll map them, in that order, to slots 0 to 3 of the first partial value;
 * changeReferences only delegates, since no new fields are added.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The shape_representation_relationship entity.
 */
public class CShape_representation_relationship extends CRepresentation_relationship implements EShape_representation_relationship
{
	public static final CEntity_definition definition = initEntityDefinition(CShape_representation_relationship.class, SAutomotive_design.ss);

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
			description = null;
			// The two references are released through unset_instance with their old values,
			// whereas the strings are simply nulled.
			rep1 = unset_instance(rep1);
			rep2 = unset_instance(rep2);
		}
		else
		{
			name = value.entityValues[0].getString(0);
			description = value.entityValues[0].getString(1);
			rep1 = value.entityValues[0].getInstance(2, this, rep1Attribute);
			rep2 = value.entityValues[0].getInstance(3, this, rep2Attribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setString(1, description);
		value.entityValues[0].setInstance(2, rep1);
		value.entityValues[0].setInstance(3, rep2);
	}
}
