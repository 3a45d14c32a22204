/*
 * Decides recursively whether an expression tree can be mapped to SQL. run reads TYPEOF of the
 * argument once, then tests a fixed sequence of type-name groups and returns at the first group
 * that matches. Some groups give a fixed TRUE or FALSE. The rest combine the results of running a
 * fresh instance on their operands, so the recursion ends at leaves with a fixed answer. An
 * expression matching no group gives FALSE. Results are BOOLEAN values built from the codes 1 for
 * FALSE and 2 for TRUE.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Whether an expression can be written in SQL: simple expressions and SQL-mappable defined
 * functions can; operators can when all their operands can, except those SQL lacks (div, mod,
 * power, odd, xor, the numeric functions, string operations), which cannot.
 */
public class FIs_sql_mappable {
	/** The argument is a field: each recursive step runs on a new FIs_sql_mappable. */
	Value arg;
	/**
	 * TYPEOF of the current argument, shared by every in() test of the same run.
	 */
	Value types;

	public Value run(SdaiContext context, Value expression) throws SdaiException {
		// arg is an expression; that entity has no class, so the generic type stands for it
		arg = Value.alloc(ExpressTypes.GENERIC_TYPE).set(expression);
		types = arg.typeOfV(context);
		// The order of tests decides where a value whose types match several groups lands; a
		// simple numeric expression is TRUE before any later group is tried.
		if (in(context, "SIMPLE_NUMERIC_EXPRESSION").getLogical() == 2) {
			return result(context, 2);
		}
		if (in(context, "SQL_MAPPABLE_DEFINED_FUNCTION").getLogical() == 2) {
			return result(context, 2);
		}
		if (in(context, "MINUS_FUNCTION").getLogical() == 2) {
			// The operand's answer passes through unchanged, so minus applied to a div expression
			// is FALSE.
			return result(context, mappable(context, arg.groupReference(context, CUnary_numeric_expression.class).getAttribute(CUnary_numeric_expression.attributeOperand(null), context)));
		}
		if (in(context, "ABS_FUNCTION", "SIN_FUNCTION", "COS_FUNCTION", "TAN_FUNCTION", "ASIN_FUNCTION", "ACOS_FUNCTION", "ATAN_FUNCTION", "EXP_FUNCTION",
				"LOG_FUNCTION", "LOG2_FUNCTION", "LOG10_FUNCTION", "SQUARE_ROOT_FUNCTION", "VALUE_FUNCTION", "LENGTH_FUNCTION").getLogical() == 2) {
			return result(context, 1);
		}
		if (in(context, "PLUS_EXPRESSION", "MULT_EXPRESSION", "MAXIMUM_FUNCTION", "MINIMUM_FUNCTION").getLogical() == 2) {
			// These operands form a list of any length, and every entry must be mappable.
			return allMappable(context, arg.groupReference(context, CMultiple_arity_numeric_expression.class).getAttribute(CMultiple_arity_numeric_expression.attributeOperands(null), context));
		}
		if (in(context, "MINUS_EXPRESSION", "SLASH_EXPRESSION").getLogical() == 2) {
			// Binary operands hold two entries, read at indices 1 and 2.
			return bothMappable(context, arg.groupReference(context, CBinary_numeric_expression.class).getAttribute(CBinary_numeric_expression.attributeOperands(null), context));
		}
		if (in(context, "DIV_EXPRESSION", "MOD_EXPRESSION", "POWER_EXPRESSION").getLogical() == 2) {
			return result(context, 1);
		}
		if (in(context, "SIMPLE_BOOLEAN_EXPRESSION").getLogical() == 2) {
			return result(context, 2);
		}
		if (in(context, "NOT_EXPRESSION").getLogical() == 2) {
			return result(context, mappable(context, arg.groupReference(context, CUnary_generic_expression.class).getAttribute(CUnary_generic_expression.attributeOperand(null), context)));
		}
		if (in(context, "ODD_FUNCTION", "XOR_EXPRESSION").getLogical() == 2) {
			return result(context, 1);
		}
		if (in(context, "AND_EXPRESSION", "OR_EXPRESSION").getLogical() == 2) {
			return allMappable(context, arg.groupReference(context, CMultiple_arity_boolean_expression.class).getAttribute(CMultiple_arity_boolean_expression.attributeOperands(null), context));
		}
		if (in(context, "EQUALS_EXPRESSION").getLogical() == 2) {
			return bothMappable(context, arg.groupReference(context, CBinary_generic_expression.class).getAttribute(CBinary_generic_expression.attributeOperands(null), context));
		}
		if (in(context, "COMPARISON_EQUAL", "COMPARISON_GREATER", "COMPARISON_GREATER_EQUAL", "COMPARISON_LESS", "COMPARISON_LESS_EQUAL",
				"COMPARISON_NOT_EQUAL", "LIKE_EXPRESSION").getLogical() == 2) {
			// comparison_expression redeclares binary_generic_expression's operands, and every one
			// of these is a comparison_expression: the same attribute, read through the supertype
			return bothMappable(context, arg.groupReference(context, CBinary_generic_expression.class).getAttribute(CBinary_generic_expression.attributeOperands(null), context));
		}
		if (in(context, "INTERVAL_EXPRESSION").getLogical() == 2) {
			Value interval = arg.groupReference(context, CInterval_expression.class);
			// Java evaluates all three recursive calls before either AND, so both bounds and the
			// item are examined even when the first gives FALSE.
			return result(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
							mappable(context, interval.getAttribute(CInterval_expression.attributeInterval_low(null), context)),
							mappable(context, interval.getAttribute(CInterval_expression.attributeInterval_high(null), context))),
					mappable(context, interval.getAttribute(CInterval_expression.attributeInterval_item(null), context))));
		}
		if (in(context, "NUMERIC_DEFINED_FUNCTION", "BOOLEAN_DEFINED_FUNCTION", "STRING_DEFINED_FUNCTION").getLogical() == 2) {
			return result(context, 1);
		}
		if (in(context, "SIMPLE_STRING_EXPRESSION").getLogical() == 2) {
			return result(context, 2);
		}
		if (in(context, "INDEX_EXPRESSION", "SUBSTRING_EXPRESSION", "CONCAT_EXPRESSION", "FORMAT_FUNCTION").getLogical() == 2) {
			return result(context, 1);
		}
		// Any type not listed above is not mappable.
		return result(context, 1);
	}

	/** 'AUTOMOTIVE_DESIGN.<name>' IN TYPEOF(arg), the names joined by OR. */
	private Value in(SdaiContext context, String... names) throws SdaiException {
		// Starts from FALSE, the identity for OR, so the result turns TRUE once any listed name is
		// in types; with no names it stays FALSE.
		Value any = Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 1);
		for (String name : names) {
			any = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, any,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*." + name, "AUTOMOTIVE_DESIGN"), types));
		}
		return any;
	}

	/** is_sql_mappable of an operand, on a new instance. */
	private static Value mappable(SdaiContext context, Value operand) throws SdaiException {
		return new FIs_sql_mappable().run(context, operand);
	}

	/** is_sql_mappable(operands[1]) AND is_sql_mappable(operands[2]). */
	private Value bothMappable(SdaiContext context, Value operands) throws SdaiException {
		// Both operands are run before AND combines them. For operands (a simple numeric
		// expression, a power expression) this is TRUE AND FALSE, which gives FALSE.
		return result(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
				mappable(context, operands.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null)),
				mappable(context, operands.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2), null))));
	}

	/** FALSE at the first operand that is not mappable (1 TO SIZEOF(operands)), else TRUE. */
	private Value allMappable(SdaiContext context, Value operands) throws SdaiException {
		// SIZEOF of an empty operand list is 0, so the loop does not run and the result is TRUE.
		Value count = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(operands));
		Value step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		for (Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1); Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, count).getLogical() == 2; i.inc(step)) {
			// A FALSE from an operand makes this NOT TRUE and ends the walk without running the
			// remaining operands.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(mappable(context, operands.indexing(i, null))).getLogical() == 2) {
				return result(context, 1);
			}
		}
		return result(context, 2);
	}

	private static Value result(SdaiContext context, int code) {
		// Wraps a fixed code in a checked BOOLEAN value; every caller passes 1 or 2.
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, code)).check(context, ExpressTypes.BOOLEAN_TYPE);
	}

	private static Value result(SdaiContext context, Value value) {
		// Wraps an already computed logical value, such as an AND of operand results, as a checked
		// BOOLEAN.
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, value).check(context, ExpressTypes.BOOLEAN_TYPE);
	}
}
