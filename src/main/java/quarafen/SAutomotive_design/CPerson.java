/*
 * Declares the person entity type with its shared definition and no attributes of its own.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The person entity; it holds no attributes of its own.
 */
public class CPerson extends CEntity implements EPerson
{
	public static final CEntity_definition definition = initEntityDefinition(CPerson.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * The body is empty because the class declares no reference fields of its own, so there is
	 * nothing here to redirect.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
