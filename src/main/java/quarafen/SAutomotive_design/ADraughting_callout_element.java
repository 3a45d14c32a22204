package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of draughting_callout_element.
 */
public class ADraughting_callout_element extends AEntity
{
}
