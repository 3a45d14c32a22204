package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The document_relationship entity.
 */
public interface EDocument_relationship extends EEntity
{
}
