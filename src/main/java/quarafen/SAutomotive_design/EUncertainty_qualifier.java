package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The uncertainty_qualifier entity.
 */
public interface EUncertainty_qualifier extends EEntity
{
}
