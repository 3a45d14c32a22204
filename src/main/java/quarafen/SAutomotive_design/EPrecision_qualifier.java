package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The precision_qualifier entity.
 */
public interface EPrecision_qualifier extends EEntity
{
}
