package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The action_property entity; it holds no attributes of its own.
 */
public class CAction_property extends CEntity implements EAction_property
{
	public static final CEntity_definition definition = initEntityDefinition(CAction_property.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
