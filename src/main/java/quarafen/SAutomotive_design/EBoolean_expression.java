package quarafen.SAutomotive_design;

/**
 * The boolean_expression entity.
 */
public interface EBoolean_expression extends EExpression
{
}
