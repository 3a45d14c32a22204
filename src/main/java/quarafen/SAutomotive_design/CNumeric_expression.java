/*
 * Marks a generic expression as numeric and exposes two computed attributes, is_int and
 * sql_mappable. Each getter wraps this instance in a Value and runs a function object on it, so
 * the answer is recomputed on every call rather than stored.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The numeric_expression entity; it holds no attributes of its own.
 */
public class CNumeric_expression extends CGeneric_expression implements ENumeric_expression
{
	public static final CEntity_definition definition = initEntityDefinition(CNumeric_expression.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	/**
	 * Returns the descriptor for is_int, which identifies the derived attribute rather than
	 * computing it.
	 */
	public static EAttribute attributeIs_int(ENumeric_expression type) throws SdaiException
	{
		return isIntAttribute;
	}

	public static EAttribute attributeSql_mappable(ENumeric_expression type) throws SdaiException
	{
		return sqlMappableAttribute;
	}

	public Value getIs_int(ENumeric_expression type, SdaiContext context) throws SdaiException
	{
		// A fresh FIs_int_expr is created on each call and given this instance as its only
		// argument.
		return new FIs_int_expr().run(context, Value.alloc(definition).set(context, this));
	}

	public Value getSql_mappable(ENumeric_expression type, SdaiContext context) throws SdaiException
	{
		return new FIs_sql_mappable().run(context, Value.alloc(definition).set(context, this));
	}
}
