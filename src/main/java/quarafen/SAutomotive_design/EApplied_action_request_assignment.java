package quarafen.SAutomotive_design;

/**
 * The applied_action_request_assignment entity.
 */
public interface EApplied_action_request_assignment extends EAction_request_assignment
{
}
