/*
 * Gives organization_relationship an entity definition and nothing more. It declares no fields, so
 * it overrides neither setAll nor getAll.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The organization_relationship entity; it holds no attributes of its own.
 */
public class COrganization_relationship extends CEntity implements EOrganization_relationship
{
	public static final CEntity_definition definition = initEntityDefinition(COrganization_relationship.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Empty, because the class keeps no references to redirect. It makes no call to the superclass
	 * either.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
