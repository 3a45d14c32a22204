package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The event_occurrence entity.
 */
public interface EEvent_occurrence extends EEntity
{
}
