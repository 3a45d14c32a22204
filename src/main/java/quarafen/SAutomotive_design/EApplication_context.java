package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The application_context entity.
 */
public interface EApplication_context extends EEntity
{
}
