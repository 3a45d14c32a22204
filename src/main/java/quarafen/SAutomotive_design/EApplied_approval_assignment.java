package quarafen.SAutomotive_design;

/**
 * The applied_approval_assignment entity.
 */
public interface EApplied_approval_assignment extends EApproval_assignment
{
}
