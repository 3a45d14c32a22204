package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The named_unit entity.
 */
public interface ENamed_unit extends EEntity
{
}
