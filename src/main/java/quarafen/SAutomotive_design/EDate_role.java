package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The date_role entity.
 */
public interface EDate_role extends EEntity
{
}
