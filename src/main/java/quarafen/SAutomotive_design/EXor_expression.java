/*
 * Declares a type that adds nothing beyond EBinary_boolean_expression.
 */
package quarafen.SAutomotive_design;

public interface EXor_expression extends EBinary_boolean_expression
{
}
