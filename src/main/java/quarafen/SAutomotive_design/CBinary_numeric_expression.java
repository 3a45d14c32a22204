/*
 * Represents a binary_numeric_expression: a CNumeric_expression with an operands aggregate of
 * generic expressions. Its accessors take an EBinary_generic_expression argument, matching the
 * signatures in CBinary_generic_expression. The aggregate is created on demand, released and
 * nulled on unset, and passed to changeReferencesAggregate. setAll and getAll map it to position 0
 * of entityValues[0].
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
 * The binary_numeric_expression entity.
 */
public class CBinary_numeric_expression extends CNumeric_expression implements EBinary_numeric_expression
{
	public static final CEntity_definition definition = initEntityDefinition(CBinary_numeric_expression.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute operandsAttribute = initExplicitAttribute(definition, 0);
	protected AGeneric_expression operands;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(operands, oldReference, newReference);
	}

	/**
	 * The type argument is never read; it only selects this overload.
	 */
	public boolean testOperands(EBinary_generic_expression type) throws SdaiException
	{
		return test_aggregate(operands);
	}

	public AGeneric_expression getOperands(EBinary_generic_expression type) throws SdaiException
	{
		return (AGeneric_expression)get_aggregate(operands);
	}

	public AGeneric_expression createOperands(EBinary_generic_expression type) throws SdaiException
	{
		operands = (AGeneric_expression)create_aggregate_class(operands, operandsAttribute, AGeneric_expression.class, 0);
		return operands;
	}

	public void unsetOperands(EBinary_generic_expression type) throws SdaiException
	{
		// The old aggregate is released before the field is nulled, so the helper still receives
		// it.
		unset_aggregate(operands);
		operands = null;
	}

	public static EAttribute attributeOperands(EBinary_generic_expression type) throws SdaiException
	{
		return operandsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			unset_aggregate(operands);
			operands = null;
		}
		else
		{
			// getAll writes operands back to the same position, so both must change together if
			// the layout does.
			operands = (AGeneric_expression)value.entityValues[0].getInstanceAggregate(0, operandsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstanceAggregate(0, operands);
	}
}
