/*
 * Implements the unary_numeric_expression entity, whose own state is one instance reference,
 * operand, kept as a plain Object. The operand accessors wrap the field in the base-class helpers
 * test_instance, get_instance, set_instance and unset_instance, and getOperand casts the result to
 * EGeneric_expression. setAll loads the field from position 0 of partial value 3 of a
 * ComplexEntityValue, and getAll writes it back to that same slot, so the two must stay in step.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The unary_numeric_expression entity.
 */
public class CUnary_numeric_expression extends CNumeric_expression implements EUnary_numeric_expression
{
	public static final CEntity_definition definition = initEntityDefinition(CUnary_numeric_expression.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute operandAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Held untyped: reads go through get_instance and a cast in getOperand, and writes go through
	 * set_instance or unset_instance.
	 */
	protected Object operand;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Inherited references are redirected first. Then operand is replaced only if it is the
		// very object being swapped out, because == compares identity, not equality.
		super.changeReferences(oldReference, newReference);
		if (operand == oldReference)
		{
			operand = newReference;
		}
	}

	public boolean testOperand(EUnary_generic_expression type) throws SdaiException
	{
		return test_instance(operand);
	}

	public EGeneric_expression getOperand(EUnary_generic_expression type) throws SdaiException
	{
		return (EGeneric_expression)get_instance(operand);
	}

	public void setOperand(EUnary_generic_expression type, EGeneric_expression value) throws SdaiException
	{
		operand = set_instance(operand, value);
	}

	public void unsetOperand(EUnary_generic_expression type) throws SdaiException
	{
		operand = unset_instance(operand);
	}

	public static EAttribute attributeOperand(EUnary_generic_expression type) throws SdaiException
	{
		return operandAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			operand = unset_instance(operand);
		}
		else
		{
			operand = value.entityValues[3].getInstance(0, this, operandAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setInstance(0, operand);
	}
}
