/*
 * Implements the versioned_action_request entity, which has no attributes, so its only behavior is
 * reporting its entity definition.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The versioned_action_request entity; it holds no attributes of its own.
 */
public class CVersioned_action_request extends CEntity implements EVersioned_action_request
{
	public static final CEntity_definition definition = initEntityDefinition(CVersioned_action_request.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Empty because the entity holds no references and its parent is CEntity itself.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
