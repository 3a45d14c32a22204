package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The security_classification entity.
 */
public interface ESecurity_classification extends EEntity
{
}
