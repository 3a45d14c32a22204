package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The draughting_title entity.
 */
public interface EDraughting_title extends EEntity
{
}
