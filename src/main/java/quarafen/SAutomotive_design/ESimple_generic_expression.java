package quarafen.SAutomotive_design;

/**
 * The simple_generic_expression entity.
 */
public interface ESimple_generic_expression extends EGeneric_expression
{
}
