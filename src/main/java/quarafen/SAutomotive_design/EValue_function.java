package quarafen.SAutomotive_design;

/**
 * The value_function entity.
 */
public interface EValue_function extends ENumeric_expression, EUnary_generic_expression
{
}
