package quarafen.SAutomotive_design;

/**
 * The generic_variable entity.
 */
public interface EGeneric_variable extends ESimple_generic_expression
{
}
