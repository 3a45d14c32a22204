package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The contract_type entity.
 */
public interface EContract_type extends EEntity
{
}
