package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of value_qualifier.
 */
public class AValue_qualifier extends AEntity
{
}
