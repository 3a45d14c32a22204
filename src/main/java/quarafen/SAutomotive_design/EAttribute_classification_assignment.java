package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The attribute_classification_assignment entity.
 */
public interface EAttribute_classification_assignment extends EEntity
{
}
