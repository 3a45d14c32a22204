package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of characterized_action_definition.
 */
public class ACharacterized_action_definition extends AEntity
{
}
