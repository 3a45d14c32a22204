package quarafen.SAutomotive_design;

/**
 * The applied_organizational_project_assignment entity.
 */
public interface EApplied_organizational_project_assignment extends EOrganizational_project_assignment
{
}
