package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The person entity.
 */
public interface EPerson extends EEntity
{
}
