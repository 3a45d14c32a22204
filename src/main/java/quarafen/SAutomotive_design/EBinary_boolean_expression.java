package quarafen.SAutomotive_design;

/**
 * The binary_boolean_expression entity.
 */
public interface EBinary_boolean_expression extends EBoolean_expression, EBinary_generic_expression
{
}
