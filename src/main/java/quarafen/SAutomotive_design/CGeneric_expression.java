/*
 * Registers the generic_expression entity, which stores no attributes, and reports that definition
 * as its instance type.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The generic_expression entity; it holds no attributes of its own.
 */
public class CGeneric_expression extends CEntity implements EGeneric_expression
{
	public static final CEntity_definition definition = initEntityDefinition(CGeneric_expression.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Empty because there are no reference fields to swap; subclasses such as CGeneric_variable
	 * still call it through super.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
