package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The applied_classification_assignment entity; it holds no attributes of its own.
 */
public class CApplied_classification_assignment extends CEntity implements EApplied_classification_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CApplied_classification_assignment.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
