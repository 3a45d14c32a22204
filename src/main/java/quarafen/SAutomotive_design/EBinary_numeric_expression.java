package quarafen.SAutomotive_design;

/**
 * The binary_numeric_expression entity.
 */
public interface EBinary_numeric_expression extends ENumeric_expression, EBinary_generic_expression
{
}
