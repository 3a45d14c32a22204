package quarafen.SAutomotive_design;

/**
 * The expression entity.
 */
public interface EExpression extends EGeneric_expression
{
}
