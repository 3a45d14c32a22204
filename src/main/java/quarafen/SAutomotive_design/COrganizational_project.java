/*
 * Gives organizational_project an entity definition and nothing else. It has no fields, so it does
 * not override setAll or getAll.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The organizational_project entity; it holds no attributes of its own.
 */
public class COrganizational_project extends CEntity implements EOrganizational_project
{
	public static final CEntity_definition definition = initEntityDefinition(COrganizational_project.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Empty: there are no references to redirect, and no call is made to the superclass.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
