/*
 * Registers the colour entity, which has no attributes of its own, in the schema and returns that
 * definition as the instance type.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The colour entity; it holds no attributes of its own.
 */
public class CColour extends CEntity implements EColour
{
	public static final CEntity_definition definition = initEntityDefinition(CColour.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * No reference fields are held, so this does nothing. Subclasses still reach it through super.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
