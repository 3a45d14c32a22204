package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of generic_expression.
 */
public class AGeneric_expression extends AEntity
{
}
