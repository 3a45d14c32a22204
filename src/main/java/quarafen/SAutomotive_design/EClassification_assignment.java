package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The classification_assignment entity.
 */
public interface EClassification_assignment extends EEntity
{
}
