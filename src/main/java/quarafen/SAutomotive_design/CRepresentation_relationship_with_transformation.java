package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The representation_relationship_with_transformation entity.
 */
public class CRepresentation_relationship_with_transformation extends CRepresentation_relationship implements ERepresentation_relationship_with_transformation
{
	public static final CEntity_definition definition = initEntityDefinition(CRepresentation_relationship_with_transformation.class, SAutomotive_design.ss);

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
			description = null;
			name = null;
			rep1 = unset_instance(rep1);
			rep2 = unset_instance(rep2);
		}
		else
		{
			description = value.entityValues[0].getString(1);
			name = value.entityValues[0].getString(0);
			rep1 = value.entityValues[0].getInstance(2, this, rep1Attribute);
			rep2 = value.entityValues[0].getInstance(3, this, rep2Attribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(1, description);
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setInstance(2, rep1);
		value.entityValues[0].setInstance(3, rep2);
	}
}
