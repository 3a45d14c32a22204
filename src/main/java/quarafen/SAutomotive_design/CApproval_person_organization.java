/*
 * Entity type with no attributes of its own; it reports its definition and keeps no references, so
 * a reference change leaves it untouched.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The approval_person_organization entity; it holds no attributes of its own.
 */
public class CApproval_person_organization extends CEntity implements EApproval_person_organization
{
	public static final CEntity_definition definition = initEntityDefinition(CApproval_person_organization.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Nothing to redirect, since no reference fields are declared here.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
