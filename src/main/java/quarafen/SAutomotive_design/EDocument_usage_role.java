package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The document_usage_role entity.
 */
public interface EDocument_usage_role extends EEntity
{
}
