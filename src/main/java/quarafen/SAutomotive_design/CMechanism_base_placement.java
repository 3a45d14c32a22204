package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The mechanism_base_placement entity.
 */
public class CMechanism_base_placement extends CRepresentation_relationship_with_transformation implements EMechanism_base_placement
{
	public static final CEntity_definition definition = initEntityDefinition(CMechanism_base_placement.class, SAutomotive_design.ss);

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
			description = value.entityValues[1].getString(1);
			name = value.entityValues[1].getString(0);
			rep1 = value.entityValues[1].getInstance(2, this, rep1Attribute);
			rep2 = value.entityValues[1].getInstance(3, this, rep2Attribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(1, description);
		value.entityValues[1].setString(0, name);
		value.entityValues[1].setInstance(2, rep1);
		value.entityValues[1].setInstance(3, rep2);
	}
}
