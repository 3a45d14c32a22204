package quarafen.SAutomotive_design;

/**
 * The applied_certification_assignment entity.
 */
public interface EApplied_certification_assignment extends ECertification_assignment
{
}
