package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of box_characteristic_select.
 */
public class ABox_characteristic_select extends AEntity
{
}
