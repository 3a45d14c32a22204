package quarafen.SAutomotive_design;

/**
 * The multiple_arity_boolean_expression entity.
 */
public interface EMultiple_arity_boolean_expression extends EBoolean_expression, EMultiple_arity_generic_expression
{
}
