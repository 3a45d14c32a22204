/*
 * Registers the generic_variable entity as a subclass of CGeneric_expression; it adds no
 * attributes and defines no setAll or getAll.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The generic_variable entity; it holds no attributes of its own.
 */
public class CGeneric_variable extends CGeneric_expression implements EGeneric_variable
{
	public static final CEntity_definition definition = initEntityDefinition(CGeneric_variable.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Delegates to the superclass, whose version is empty, so the call changes no field.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}
}
