package quarafen.SAutomotive_design;

/**
 * The applied_event_occurrence_assignment entity.
 */
public interface EApplied_event_occurrence_assignment extends EEvent_occurrence_assignment
{
}
