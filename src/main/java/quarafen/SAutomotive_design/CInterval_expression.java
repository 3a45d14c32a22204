/*
 * Represents interval_expression as a boolean expression whose three bounds are derived from the
 * inherited operands aggregate rather than stored. The operands list is held in the field
 * operands. setAll and getAll load and save it through partial 4 of a ComplexEntityValue, and the
 * aggregate helpers create, test or unset it. The interval getters read operands by 1-based
 * position through the shared operand helper.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The interval_expression entity.
 */
public class CInterval_expression extends CBoolean_expression implements EInterval_expression
{
	public static final CEntity_definition definition = initEntityDefinition(CInterval_expression.class, SAutomotive_design.ss);
	/**
	 * Dictionary descriptor for operands, explicit attribute 0 of this definition; it is also
	 * handed to create_aggregate_class and getInstanceAggregate so each new aggregate is tied to
	 * this attribute.
	 */
	protected static final CExplicit_attribute operandsAttribute = initExplicitAttribute(definition, 0);
	protected AGeneric_expression operands;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Hands the operands aggregate to changeReferencesAggregate with the same pair, so the
		// swap extends beyond the inherited fields.
		changeReferencesAggregate(operands, oldReference, newReference);
	}

	public boolean testOperands(EMultiple_arity_generic_expression type) throws SdaiException
	{
		return test_aggregate(operands);
	}

	public AGeneric_expression getOperands(EMultiple_arity_generic_expression type) throws SdaiException
	{
		return (AGeneric_expression)get_aggregate(operands);
	}

	public AGeneric_expression createOperands(EMultiple_arity_generic_expression type) throws SdaiException
	{
		// The current aggregate is passed in and the field takes what create_aggregate_class
		// returns; the same object is then given back to the caller.
		operands = (AGeneric_expression)create_aggregate_class(operands, operandsAttribute, AGeneric_expression.class, 0);
		return operands;
	}

	public void unsetOperands(EMultiple_arity_generic_expression type) throws SdaiException
	{
		// The field is nulled after unset_aggregate so the instance no longer holds the released
		// aggregate.
		unset_aggregate(operands);
		operands = null;
	}

	public static EAttribute attributeOperands(EMultiple_arity_generic_expression type) throws SdaiException
	{
		return operandsAttribute;
	}

	public static EAttribute attributeInterval_low(EInterval_expression type) throws SdaiException
	{
		return intervalLowAttribute;
	}

	public static EAttribute attributeInterval_item(EInterval_expression type) throws SdaiException
	{
		return intervalItemAttribute;
	}

	public static EAttribute attributeInterval_high(EInterval_expression type) throws SdaiException
	{
		return intervalHighAttribute;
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
			// Reads slot 0 of partial 4, the slot getAll writes, binding the aggregate to this
			// instance and operandsAttribute.
			operands = (AGeneric_expression)value.entityValues[4].getInstanceAggregate(0, operandsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[4].setInstanceAggregate(0, operands);
	}

	/** The first operand, the interval's low bound. */
	public Value getInterval_low(EInterval_expression type, SdaiContext context) throws SdaiException
	{
		return operand(1, context);
	}

	/** The second operand, the item tested against the bounds. */
	public Value getInterval_item(EInterval_expression type, SdaiContext context) throws SdaiException
	{
		return operand(2, context);
	}

	/** The third operand, the interval's high bound. */
	public Value getInterval_high(EInterval_expression type, SdaiContext context) throws SdaiException
	{
		return operand(3, context);
	}

	/** SELF\multiple_arity_generic_expression.operands[index], as a generic_expression. */
	private Value operand(int index, SdaiContext context) throws SdaiException
	{
		// Wraps this instance as a Value, narrows it to its multiple_arity_generic_expression
		// part, fetches operands, indexes it with an INTEGER Value of index, and retypes the
		// result as generic_expression. For example, getInterval_high passes 3 and receives
		// operands[3].
		return Value.alloc(CGeneric_expression.definition).set(context, Value.alloc(definition).set(context, this)
				.groupReference(context, CMultiple_arity_generic_expression.class)
				.getAttribute(CMultiple_arity_generic_expression.attributeOperands(null), context)
				.indexing(Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(context, index), null));
	}
}
