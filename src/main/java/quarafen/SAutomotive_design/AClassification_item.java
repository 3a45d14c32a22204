package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of classification_item.
 */
public class AClassification_item extends AEntity
{
}
