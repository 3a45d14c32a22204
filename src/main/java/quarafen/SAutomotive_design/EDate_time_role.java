package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The date_time_role entity.
 */
public interface EDate_time_role extends EEntity
{
}
