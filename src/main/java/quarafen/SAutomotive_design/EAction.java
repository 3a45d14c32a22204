package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The action entity.
 */
public interface EAction extends EEntity
{
}
