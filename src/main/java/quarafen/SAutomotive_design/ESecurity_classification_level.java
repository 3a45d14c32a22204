package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The security_classification_level entity.
 */
public interface ESecurity_classification_level extends EEntity
{
}
