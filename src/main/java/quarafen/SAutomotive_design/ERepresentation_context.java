package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The representation_context entity.
 */
public interface ERepresentation_context extends EEntity
{
}
