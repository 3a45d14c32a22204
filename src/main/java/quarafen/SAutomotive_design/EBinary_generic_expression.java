package quarafen.SAutomotive_design;

/**
 * The binary_generic_expression entity.
 */
public interface EBinary_generic_expression extends EGeneric_expression
{
}
