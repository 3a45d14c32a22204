package quarafen.SAutomotive_design;

/**
 * The mult_expression entity.
 */
public interface EMult_expression extends EMultiple_arity_numeric_expression
{
}
