package quarafen.SAutomotive_design;

/**
 * The applied_action_assignment entity.
 */
public interface EApplied_action_assignment extends EAction_assignment
{
}
