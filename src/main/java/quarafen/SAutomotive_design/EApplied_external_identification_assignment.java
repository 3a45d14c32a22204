package quarafen.SAutomotive_design;

/**
 * The applied_external_identification_assignment entity.
 */
public interface EApplied_external_identification_assignment extends EExternal_identification_assignment
{
}
