package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of event_occurrence_item.
 */
public class AEvent_occurrence_item extends AEntity
{
}
