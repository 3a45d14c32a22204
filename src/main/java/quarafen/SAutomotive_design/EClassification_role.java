package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The classification_role entity.
 */
public interface EClassification_role extends EEntity
{
}
