package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of draughting_titled_item.
 */
public class ADraughting_titled_item extends AEntity
{
}
