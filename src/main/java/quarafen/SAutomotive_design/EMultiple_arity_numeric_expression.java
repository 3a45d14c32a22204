package quarafen.SAutomotive_design;

/**
 * The multiple_arity_numeric_expression entity.
 */
public interface EMultiple_arity_numeric_expression extends ENumeric_expression, EMultiple_arity_generic_expression
{
}
