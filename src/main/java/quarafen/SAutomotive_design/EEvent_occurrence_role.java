package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The event_occurrence_role entity.
 */
public interface EEvent_occurrence_role extends EEntity
{
}
