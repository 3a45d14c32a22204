package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of approval_item.
 */
public class AApproval_item extends AEntity
{
}
