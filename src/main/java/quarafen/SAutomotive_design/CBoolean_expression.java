/*
 * Gives boolean_expression its own dictionary definition and instance type while inheriting all
 * state and value mapping from CGeneric_expression.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The boolean_expression entity; it holds no attributes of its own.
 */
public class CBoolean_expression extends CGeneric_expression implements EBoolean_expression
{
	public static final CEntity_definition definition = initEntityDefinition(CBoolean_expression.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Adds no references of its own, so only the parent's are retargeted.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}
}
