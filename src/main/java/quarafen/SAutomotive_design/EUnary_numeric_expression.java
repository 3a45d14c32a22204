package quarafen.SAutomotive_design;

/**
 * The unary_numeric_expression entity.
 */
public interface EUnary_numeric_expression extends ENumeric_expression, EUnary_generic_expression
{
}
