package quarafen.SAutomotive_design;

/**
 * The executed_action entity.
 */
public interface EExecuted_action extends EAction
{
}
