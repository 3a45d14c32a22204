/*
 * Registers the property_definition_relationship entity with its dictionary definition. It keeps
 * no attribute fields, so beyond the instance type only an empty reference redirection is defined.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The property_definition_relationship entity; it holds no attributes of its own.
 */
public class CProperty_definition_relationship extends CEntity implements EProperty_definition_relationship
{
	public static final CEntity_definition definition = initEntityDefinition(CProperty_definition_relationship.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * No reference fields exist here, so there is nothing to redirect.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
