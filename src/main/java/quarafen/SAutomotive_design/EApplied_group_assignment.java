package quarafen.SAutomotive_design;

/**
 * The applied_group_assignment entity.
 */
public interface EApplied_group_assignment extends EGroup_assignment
{
}
