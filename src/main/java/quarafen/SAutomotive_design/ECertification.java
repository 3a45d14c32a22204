package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The certification entity.
 */
public interface ECertification extends EEntity
{
}
